package com.ixnetor.community.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps whether a headset is plugged in (calls then do not switch the speaker).
 */
public class HeadsetDetectReceiver extends BroadcastReceiver {

    public static boolean isHeadSet = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            isHeadSet = intent.getIntExtra("state", 0) == 1;
        }
    }
}
