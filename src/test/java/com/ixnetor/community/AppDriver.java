package com.ixnetor.community;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.helper.SyncFriendsHelper;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.server.ApiServer;
import com.ixnetor.server.routes.AccountRoutes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does Android's part for the launcher and the tests: starts the manifest's launcher activity,
 * then each activity and service that the app starts, and runs the main looper while the app's
 * background threads (network) work. One API server stand-in per JVM: the app's URLs are fixed
 * when HttpUrls is first loaded.
 */
public final class AppDriver {

    private static ApiServer server;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> activities = new ArrayList<>();

    /** The server stand-in of this JVM (started on a free port the first time). */
    public static synchronized ApiServer server() throws Exception {
        if (server == null) {
            server = new ApiServer(0).quiet(true).start();
        }
        return server;
    }

    /** Points the app at the in-process server stand-in. */
    public AppDriver withServer() throws Exception {
        LaunchSettings.pointAtServer(server().baseUrl());
        return this;
    }

    /** The user accepted the privacy agreement on an earlier start. */
    public AppDriver agreedPrivacy() {
        SharedPrefUtils.write("isShowPrivacyAgreementKeymimi", false);
        return this;
    }

    /**
     * An earlier start signed in as this account (registered on the server stand-in if new): the
     * app's own sync stores the account as a login does; a session that the server still knows is
     * kept, so work that an earlier test left running doesn't see it end. Returns the server's user.
     */
    public AccountRoutes.User signedIn(String account, String nickname) throws Exception {
        AccountRoutes accounts = server().accounts();
        AccountRoutes.User user = user(account, nickname);
        String token = user.token != null ? user.token : accounts.login(user);
        SyncInfoUtils.syncMyInfo(user.uid, token, 4).blockingFirst();
        return user;
    }

    /** The server's user of this account, registered (password "secret1") if new. */
    public static AccountRoutes.User user(String account, String nickname) throws Exception {
        AccountRoutes accounts = server().accounts();
        AccountRoutes.User user = accounts.byAccount(account);
        return user != null ? user : accounts.register(account, "secret1", nickname, 1);
    }

    /** Starts the activity that the manifest names as MAIN/LAUNCHER. */
    public AppDriver launch() throws Exception {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public AppDriver start(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        activities.add(Robolectric.buildActivity(cls, intent).setup());
        return this;
    }

    /** Runs the app for the given time: the main looper, started activities and services. */
    public AppDriver run(long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            step();
        }
        return this;
    }

    /** Runs the app until the condition holds; fails after timeoutMillis. */
    public AppDriver runUntil(BooleanSupplier condition, long timeoutMillis) throws Exception {
        for (long t = 0; !condition.getAsBoolean(); t += 50) {
            if (t > timeoutMillis) {
                throw new AssertionError("the app did not get there in " + timeoutMillis + " ms");
            }
            step();
        }
        return this;
    }

    /**
     * Runs the app until the condition holds, asking for a friend sync at each step: creating the app for a test
     * begins one for the account that the last test left signed in, and while it runs the app's own start syncs nothing.
     */
    public AppDriver runSyncingFriendsUntil(BooleanSupplier condition, long timeoutMillis) throws Exception {
        return runUntil(() -> {
            SyncFriendsHelper.getInstance().startSync();
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    private void step() throws Exception {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                start(next);
            }
        }
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(next.getComponent().getClassName());
                Robolectric.buildService(cls, next).create().startCommand(0, 1);
            }
        }
    }

    /** The activity on top: the last one started that is still alive. */
    public Activity top() {
        Activity top = null;
        for (ActivityController<?> c : activities) {
            Activity a = c.get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                top = a;
            }
        }
        return top;
    }

    /** The top fragment of the top activity's fragment stack, or null. */
    public Fragment topFragment() {
        Activity top = top();
        if (!(top instanceof FragmentActivity)) {
            return null;
        }
        List<Fragment> fragments = ((FragmentActivity) top).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded() && !f.isHidden() && !(f instanceof android.support.v4.app.DialogFragment)) {
                return f;
            }
        }
        return null;
    }
    /** The first fragment of this class that has a view, in the top activity (depth first), or null. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T find(Class<T> cls) {
        Activity top = top();
        if (!(top instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            Fragment found = f != null && f.isAdded() ? find(f, cls) : null;
            if (found != null && found.getView() != null) {
                return (T) found;
            }
        }
        return null;
    }

    /** The first fragment of this class at or under f that has a view (depth first), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(Fragment f, Class<T> cls) {
        if (f == null) {
            return null;
        }
        if (cls.isInstance(f) && f.getView() != null) {
            return (T) f;
        }
        if (f.isAdded()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                T r = find(c, cls);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The view with this id on the top fragment. */
    public View view(int id) {
        return topFragment().getView().findViewById(id);
    }

    /** The view in the tree that takes a click (depth first), or null. */
    public static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The first view of this class in the tree (depth first), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = first(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Whether a shown TextView in the tree has this text in it. */
    public static boolean shows(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
    /** The first shown TextView in the tree with exactly this text, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view as a finger does: its scrolling parent first brings it on screen; it fails unless the view is
     * then shown, has a size and its middle lies in the window.
     */
    public static void tap(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int x = at[0] + v.getWidth() / 2;
        int y = at[1] + v.getHeight() / 2;
        View window = v.getRootView();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || x < 0 || y < 0
                || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("not tappable: " + v + " " + v.getWidth() + "x" + v.getHeight() + " at " + x + "," + y);
        }
        v.performClick();
    }

    /** Android's part: the activity started for a result answers the one that started it. */
    public static void answer(Activity caller, ShadowActivity.IntentForResult request, Activity started) {
        ReflectionHelpers.callInstanceMethod(caller, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(int.class, shadowOf(started).getResultCode()),
                ReflectionHelpers.ClassParameter.from(Intent.class, shadowOf(started).getResultIntent()));
    }
}
