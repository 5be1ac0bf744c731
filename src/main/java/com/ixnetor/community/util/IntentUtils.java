package com.ixnetor.community.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;

/**
 * Opens other apps.
 */
public class IntentUtils {

    /** Opens this app's page in the app store, to rate it. */
    public static void gotoMark(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(R.string.f1b_no_market);
        }
    }
}
