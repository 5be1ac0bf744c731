/*
 * Reads strings, colors, drawables and dimensions through the app-wide BaseApplication context, so
 * each call needs that field set first.
 */
package com.ixnetor.common.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.ixnetor.common.base.BaseApplication;

/**
 * The app's resources without a context at hand.
 */
public class ResourceUtils {

    public static Resources getResource() {
        return BaseApplication.context.getResources();
    }

    public static String getString(int resId) {
        return BaseApplication.context.getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return BaseApplication.context.getString(resId, formatArgs);
    }

    public static int getColor(int colorId) {
        // ContextCompat uses the theme-aware lookup on newer platforms and the plain one on older
        // ones.
        return ContextCompat.getColor(BaseApplication.context, colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(BaseApplication.context, drawableId);
    }

    public static int getDimensionPixelSize(int dimenId) {
        return getResource().getDimensionPixelSize(dimenId);
    }

    public static int getDimensionPixel(int dimenId) {
        // getDimensionPixelSize rounds 1.5 px to 2, but this cast truncates it to 1.
        return (int) getResource().getDimension(dimenId);
    }
}
