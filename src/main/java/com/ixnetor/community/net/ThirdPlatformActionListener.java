/*
 * Moves each of the three ShareSDK callbacks onto the main thread: the SDK-facing method captures
 * its arguments and posts a Runnable to a main-looper Handler, and that Runnable calls the
 * matching abstract method. Subclasses implement only the mainThread methods. Because posting
 * queues the work, those methods run later, not during the SDK's own call.
 */
package com.ixnetor.community.net;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * A ShareSDK listener whose callbacks are handed on to the main thread (the SDK calls from its
 * own threads).
 */
public abstract class ThirdPlatformActionListener implements PlatformActionListener {

    /**
     * Bound to the main looper rather than the caller's, so posts land on the UI thread whichever
     * thread the SDK calls from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void mainThreadonComplete(Platform platform, int action, HashMap<String, Object> res);

    public abstract void mainThreadOnError(Platform platform, int action, Throwable t);

    public abstract void mainThreadonCancel(Platform platform, int action);

    @Override
    public void onComplete(final Platform platform, final int action, final HashMap<String, Object> res) {
        // The arguments are final so the Runnable can capture them, and res is passed on as given.
        handler.post(new Runnable() {
            @Override
            public void run() {
                mainThreadonComplete(platform, action, res);
            }
        });
    }

    @Override
    public void onError(final Platform platform, final int action, final Throwable t) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mainThreadOnError(platform, action, t);
            }
        });
    }

    @Override
    public void onCancel(final Platform platform, final int action) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mainThreadonCancel(platform, action);
            }
        });
    }
}
