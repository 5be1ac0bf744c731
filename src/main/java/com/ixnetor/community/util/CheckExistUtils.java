/*
 * Tells whether an app with a given package name is installed by asking the package manager for
 * its info, where NameNotFoundException means not installed.
 */
package com.ixnetor.community.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether another app is installed.
 */
public class CheckExistUtils {

    public static final String WECHAT_PAGENMAE = "com.tencent.mm";

    /**
     * Flag 0 asks for the basic package info only, which is enough to prove the app exists.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
