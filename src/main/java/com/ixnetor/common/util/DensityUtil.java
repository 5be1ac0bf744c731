/*
 * Converts between dp and px with a context's display density, rounding to the nearest pixel; the
 * other names all defer to the two-argument dip2px.
 */
package com.ixnetor.common.util;

import android.content.Context;

import com.ixnetor.common.base.BaseApplication;

/**
 * dp / px conversions.
 */
public class DensityUtil {

    public static int dip2px(float dp) {
        return dip2px(BaseApplication.context, dp);
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.625 is 26.25, plus 0.5 is 26.75, and the cast gives 26.
        return (int) (dp * density + 0.5f);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int pxToDip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
