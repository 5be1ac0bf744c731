package com.ixnetor.community.util;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.SharedPrefUtils;

/**
 * Privacy rule for permission prompts: a permission that is not granted is asked for at most once
 * in 48 hours, so a refusal is not met with the same prompt at every login.
 */
public class PrivacyTimeOutUtils {

    private static final long ASK_INTERVAL_MS = 48L * 60 * 60 * 1000;
    private static final String KEY_PREFIX = "privacy_permission_asked_";

    /**
     * True when the app may ask for the permission now; the ask is then recorded.
     */
    public static boolean isCouldRequestPermission(String permission) {
        if (ContextCompat.checkSelfPermission(BaseApplication.context, permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        long now = System.currentTimeMillis();
        long last = SharedPrefUtils.readLong(KEY_PREFIX + permission);
        if (last != 0L && now - last < ASK_INTERVAL_MS) {
            return false;
        }
        SharedPrefUtils.write(KEY_PREFIX + permission, now);
        return true;
    }
}
