// Stand-in for Stetho (debug tool, not served on Maven Central): its logger, writing to the Android log.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "stetho";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
