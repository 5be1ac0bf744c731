/*
 * Publishes the application context through a static field. It also tracks whether the app is
 * visible by counting activities between onStart and onStop, using lifecycle callbacks registered
 * in onCreate.
 */
package com.ixnetor.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * The application base: keeps the application context and whether an activity of the app is in
 * the foreground.
 */
public class BaseApplication extends Application {
    public static Context context;
    public static boolean isForeground;
    /**
     * Counts activities that have started but not yet stopped. It is changed only from the
     * lifecycle callbacks, which run on the main thread.
     */
    private int startedActivities;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Lets the static context be read before onCreate runs; onCreate then replaces it with the
        // application itself.
        context = base;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                isForeground = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // Example: A starts (1), then B starts (2), then A stops (1), so the app is still
                // in the foreground; when B stops (0), the flag becomes false.
                isForeground = startedActivities > 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
