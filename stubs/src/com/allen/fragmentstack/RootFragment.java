// Stand-in for com.allen.fragmentstack (not served): a screen of the RootActivity's fragment stack.
package com.allen.fragmentstack;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

/**
 * A screen started by {@link RootActivity}. It reads its {@link FragmentIntent} with
 * {@link #getIntent()}, starts other screens, finishes itself and returns a result to the screen
 * that started it for a result.
 */
public class RootFragment extends Fragment {

    protected FragmentActivity activity;
    private FragmentIntent fragmentIntent;
    int requestCode = -1;
    RootFragment source;
    int resultCode;
    FragmentIntent resultData;
    private boolean resumedInTask;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) activity = (FragmentActivity) context;
    }

    void setFragmentIntent(FragmentIntent intent) {
        this.fragmentIntent = intent;
    }

    /** The intent that started (or last re-delivered to) this screen. */
    public FragmentIntent getIntent() {
        if (fragmentIntent == null) {
            fragmentIntent = new FragmentIntent(getClass());
            if (getArguments() != null) fragmentIntent.putAll(getArguments());
        }
        return fragmentIntent;
    }

    private RootActivity rootActivity() {
        FragmentActivity a = activity != null ? activity : getActivity();
        return a instanceof RootActivity ? (RootActivity) a : null;
    }

    public void startFragment(Class<? extends RootFragment> cls) {
        startFragment(new FragmentIntent(cls));
    }

    public void startFragment(FragmentIntent intent) {
        RootActivity root = rootActivity();
        if (root != null) root.start(this, intent, -1);
    }

    public void startFragmentForResult(FragmentIntent intent, int requestCode) {
        RootActivity root = rootActivity();
        if (root != null) root.start(this, intent, requestCode);
    }

    /** The result that the starter's onFragmentResult gets when this screen finishes. */
    public void setResult(int resultCode, FragmentIntent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    /** Removes this screen from the stack. */
    public void finish() {
        RootActivity root = rootActivity();
        if (root != null) root.finishFragment(this);
    }

    /** A result of a screen started with startFragmentForResult. */
    public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
    }

    /** This instance was started again (launch flags); the new arguments. */
    public void onNewIntent(Bundle args) {
    }

    /** A key pressed while this screen is on top; return true to take it. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** A key released while this screen is on top; return true to take it. */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /** Return true to take the back key. */
    public boolean onBackPressed() {
        return false;
    }

    /** This screen became the top of the stack. */
    public void onResumeInMyTask() {
    }

    /** This screen left the top of the stack. */
    public void onPauseInMyTask() {
    }

    /** This screen was removed from the stack. */
    public void onDestroyInMyTask() {
    }

    void taskResume() {
        if (!resumedInTask) {
            resumedInTask = true;
            onResumeInMyTask();
        }
    }

    void taskPause() {
        if (resumedInTask) {
            resumedInTask = false;
            onPauseInMyTask();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RootActivity root = rootActivity();
        if (root != null && root.isTopFragment(this)) taskResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        RootActivity root = rootActivity();
        if (root != null && root.isTopFragment(this)) taskPause();
    }
}
