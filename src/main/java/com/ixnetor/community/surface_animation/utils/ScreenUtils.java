/*
 * Returns the width and height, in pixels, from the display metrics of the given context's
 * resources; the values follow the current orientation.
 */
package com.ixnetor.community.surface_animation.utils;

import android.content.Context;

/**
 * Screen sizes for the animation surfaces.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
