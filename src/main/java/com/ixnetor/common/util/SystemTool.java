/*
 * Reads facts about the running app and device (process name, foreground state, version name,
 * storage state, device id) and carries out small window and input actions: clipboard copy,
 * keyboard hiding and window dimming. Each method passes straight through to Android system
 * services and keeps no state; getDeviceId reads the static BaseApplication.context, so the
 * application must have set it first.
 */
package com.ixnetor.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.ixnetor.common.base.BaseApplication;

import java.util.List;

/**
 * System facts and small system actions.
 */
public class SystemTool {

    /** The name of the process this code runs in. */
    public static String getCurProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // The entry whose pid is this process's supplies the name; with no list or no
                // match, the package name is returned instead.
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        return context.getPackageName();
    }

    /** Whether the app's process is the foreground one. */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process named exactly as the package is checked, so a separate process with
            // a ":" suffix is not considered; any importance other than IMPORTANCE_FOREGROUND,
            // visible included, gives false.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }

    public static void hideKeyBoard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the focused view's window token, so with nothing focused the keyboard is
        // left as it is.
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static boolean isNetAvailable(Context context) {
        return NetworkUtils.isNetConnected();
    }

    /** Dims the activity's window to the alpha (e.g. behind a popup). */
    public static void applyDim(Activity activity, float alpha) {
        if (activity == null) return;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Alpha is the whole window's opacity, from 0 (invisible) to 1 (opaque); clearDim sets it
        // back to 1.
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void clearDim(Activity activity) {
        applyDim(activity, 1f);
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            // Any failure gives an empty string.
            return "";
        }
    }

    public static boolean isCanUseSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The device's id (Android id). */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(BaseApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID may come back null, which is turned into an empty string.
        return id == null ? "" : id;
    }
}
