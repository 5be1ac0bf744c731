// Stand-in for Android-OAID (com.github.gzuliyujiang:oaid, not served): this device offers no OAID
// (no vendor id service), so every query answers with an error, later on the main thread.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, final IGetter getter) {
        if (getter == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
            }
        });
    }
}
