package com.ixnetor.common.util;

import android.util.Log;

import com.ixnetor.common.constant.CommonConfig;

/**
 * The app's log, under one tag per area.
 */
public class LogUtils {
    private static final String TAG = "Yabo";

    /** Only in debug builds. */
    public static void debug(String msg) {
        if (CommonConfig.DEBUG_MODE) Log.d(TAG, String.valueOf(msg));
    }

    /** Only in debug builds, under the tag. */
    public static void debug(String tag, String msg) {
        if (CommonConfig.DEBUG_MODE) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logIm(String msg) {
        Log.i(TAG + "-im", String.valueOf(msg));
    }

    public static void logStream(String msg) {
        Log.i(TAG + "-stream", String.valueOf(msg));
    }

    public static void logStreamer(String msg) {
        Log.i(TAG + "-streamer", String.valueOf(msg));
    }

    /** The stack of the throwable as text. */
    public static String getStackInfo(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
