package com.ixnetor.community;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.server.ApiServer;
import com.ixnetor.server.routes.AccountRoutes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        AccountRoutes.User user = accounts.byAccount(account);
        if (user == null) {
            user = accounts.register(account, "secret1", nickname, 1);
        }
        String token = user.token != null ? user.token : accounts.login(user);
        SyncInfoUtils.syncMyInfo(user.uid, token, 4).blockingFirst();
        return user;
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
}
