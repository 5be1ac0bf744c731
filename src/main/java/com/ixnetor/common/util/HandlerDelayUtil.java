package com.ixnetor.common.util;

import android.os.Handler;

/**
 * Runs a task later on a handler, replacing the one set before.
 */
public class HandlerDelayUtil {
    private static Runnable pending;
    private static Handler pendingHandler;

    public static synchronized void setDelayRunnable(Handler handler, Runnable runnable, long delayMillis) {
        if (pendingHandler != null && pending != null) pendingHandler.removeCallbacks(pending);
        pending = runnable;
        pendingHandler = handler;
        handler.postDelayed(runnable, delayMillis);
    }
}
