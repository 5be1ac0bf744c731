package com.ixnetor.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

/**
 * The permission to draw floating windows over other apps.
 */
public class CheckPhoneWindowAuthorityUtils {

    public static boolean isFloatWindowOpAllowed(Context context) {
        return context != null && Settings.canDrawOverlays(context);
    }

    /** Opens the system page where the user grants it. */
    public static void openSetting(Fragment fragment) {
        if (fragment.getContext() == null) return;
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.getContext().getPackageName()));
        fragment.startActivity(intent);
    }
}
