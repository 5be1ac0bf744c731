package com.ixnetor.common.helper;

import android.content.Context;

import com.ixnetor.common.util.LogUtils;

/**
 * Analytics events. Stand-in for the analytics SDK: each event is written to the log.
 */
public class TCAgent {

    public static void onEvent(Context context, String eventId) {
        LogUtils.i("event: " + eventId);
    }
}
