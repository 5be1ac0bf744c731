// Stand-in for com.allen.fragmentstack (not served): a single activity that keeps a stack of fragment screens in its container.
package com.allen.fragmentstack;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens (RootFragment) that are started in it as a stack in the container
 * {@link #getContainerId()}: the top one is shown, the ones below are hidden. Launch flags of
 * {@link FragmentIntent}: SINGLE_TOP reuses the top fragment of the same class; SINGLE_TASK and
 * SINGLE_INSTANCE reuse the instance in the stack and remove those above it; REORDER_TO_FRONT brings
 * an existing instance to the top; CLEAR_ALL empties the stack first; otherwise a new instance is
 * pushed. A reused fragment gets {@link RootFragment#onNewIntent}. A fragment hears
 * onResumeInMyTask when it becomes the top, onPauseInMyTask when it leaves the top and
 * onDestroyInMyTask when it is removed from the stack. Finishing the last one finishes the activity.
 */
public abstract class RootActivity extends AppCompatActivity {

    private final List<RootFragment> stack = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The view that holds the fragments. */
    protected int getContainerId() {
        return android.R.id.content;
    }

    public void startFragment(Class<? extends RootFragment> cls) {
        startFragment(new FragmentIntent(cls));
    }

    public void startFragment(FragmentIntent intent) {
        start(null, intent, -1);
    }

    public void startFragmentForResult(FragmentIntent intent, int requestCode) {
        start(null, intent, requestCode);
    }

    /** The fragment on top of the stack, or null. */
    public RootFragment getTopFragment() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The fragments of the stack, bottom first. */
    public List<RootFragment> getFragments() {
        return new ArrayList<>(stack);
    }

    boolean isTopFragment(RootFragment fragment) {
        return fragment != null && fragment == getTopFragment();
    }

    boolean isInStack(RootFragment fragment) {
        return stack.contains(fragment);
    }

    void start(final RootFragment from, final FragmentIntent intent, final int requestCode) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> start(from, intent, requestCode));
            return;
        }
        if (intent == null || intent.cls == null || isFinishing()) return;
        int flag = intent.getLaunchFlag();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        RootFragment oldTop = getTopFragment();
        if ((flag & FragmentIntent.CLEAR_ALL) != 0) {
            while (!stack.isEmpty()) {
                remove(stack.get(stack.size() - 1), transaction);
            }
            oldTop = null;
        }
        RootFragment existing = null;
        if ((flag & FragmentIntent.SINGLE_TOP) != 0) {
            RootFragment top = getTopFragment();
            if (top != null && top.getClass() == intent.cls) existing = top;
        } else if ((flag & (FragmentIntent.SINGLE_TASK | FragmentIntent.SINGLE_INSTANCE)) != 0) {
            existing = find(intent.cls);
            if (existing != null) {
                while (getTopFragment() != existing) {
                    remove(getTopFragment(), transaction);
                }
            }
        } else if ((flag & FragmentIntent.REORDER_TO_FRONT) != 0) {
            existing = find(intent.cls);
            if (existing != null) {
                stack.remove(existing);
                stack.add(existing);
            }
        }
        RootFragment newTop;
        if (existing != null) {
            newTop = existing;
            transaction.show(existing);
        } else {
            try {
                newTop = (RootFragment) intent.cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot start " + intent.cls, e);
            }
            newTop.setArguments(intent.getArguments());
            newTop.setFragmentIntent(intent);
            newTop.requestCode = requestCode;
            newTop.source = from;
            stack.add(newTop);
            transaction.add(getContainerId(), newTop, intent.cls.getName());
        }
        if (oldTop != null && oldTop != newTop && stack.contains(oldTop)) {
            transaction.hide(oldTop);
            oldTop.taskPause();
        }
        transaction.commitAllowingStateLoss();
        if (existing != null) {
            existing.setFragmentIntent(intent);
            existing.onNewIntent(intent.getArguments());
            existing.taskResume();
        }
    }

    /** Removes the fragment from the stack; the one below it (if it was on top) is shown again. */
    void finishFragment(final RootFragment fragment) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> finishFragment(fragment));
            return;
        }
        if (!stack.contains(fragment)) return;
        boolean wasTop = isTopFragment(fragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        remove(fragment, transaction);
        RootFragment newTop = getTopFragment();
        if (wasTop && newTop != null) transaction.show(newTop);
        transaction.commitAllowingStateLoss();
        if (fragment.requestCode >= 0 && fragment.source != null && stack.contains(fragment.source)) {
            fragment.source.onFragmentResult(fragment.requestCode, fragment.resultCode, fragment.resultData);
        }
        if (newTop == null) {
            finish();
        } else if (wasTop) {
            newTop.taskResume();
        }
    }

    private void remove(RootFragment fragment, FragmentTransaction transaction) {
        stack.remove(fragment);
        fragment.taskPause();
        fragment.onDestroyInMyTask();
        transaction.remove(fragment);
    }

    private RootFragment find(Class<?> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == cls) return stack.get(i);
        }
        return null;
    }

    /** Key events go to the top fragment first. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        RootFragment top = getTopFragment();
        if (top != null && top.onKeyDown(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        RootFragment top = getTopFragment();
        if (top != null && top.onKeyUp(keyCode, event)) return true;
        return super.onKeyUp(keyCode, event);
    }

    /** Back goes to the top fragment first; if it does not take it, the top fragment is finished. */
    @Override
    public void onBackPressed() {
        RootFragment top = getTopFragment();
        if (top != null && top.onBackPressed()) return;
        if (top != null && stack.size() > 1) {
            finishFragment(top);
        } else {
            super.onBackPressed();
        }
    }
}
