/*
 * Every show goes through show(String, Context), which picks the application context and either
 * shows the toast at once or posts it to MAIN; the other entries only supply
 * BaseApplication.context or resolve a string resource.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.constant.CommonConfig;

/**
 * Short toasts, shown on the main thread from any thread; empty texts are not shown.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String text) {
        show(text, BaseApplication.context);
    }

    public static void show(int resId) {
        // The resource is resolved on the calling thread, before any hand-off to the main thread.
        show(BaseApplication.context.getString(resId));
    }

    public static void show(final String text, final Context context) {
        if (TextUtils.isEmpty(text) || context == null) return;
        // The application context is preferred, so a toast posted for later does not keep the
        // passed activity referenced.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }
    }

    /** Only in debug builds. */
    public static void debugApp(String text) {
        if (CommonConfig.DEBUG_MODE) show(text);
    }
}
