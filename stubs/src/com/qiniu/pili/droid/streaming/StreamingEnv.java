// Stand-in for the Qiniu PILI streaming SDK (not served): camera capture and RTMP push are a device
// here; this lets the anchor's streamer run (the camera is "ready" when resumed, a push with an
// address "streams"), with no picture and no network.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

/** The SDK's process-wide setup. */
public final class StreamingEnv {
    private static Context context;

    private StreamingEnv() {
    }

    public static void init(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    public static boolean isInitialized() {
        return context != null;
    }
}
