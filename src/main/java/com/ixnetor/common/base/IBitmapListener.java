package com.ixnetor.common.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Hears an image load: the bitmap, its blurred copy (when asked for), the drawable on the main
 * thread, or the failure.
 */
public interface IBitmapListener {
    void getOriginalBitmap(Bitmap bitmap);

    void getBlurBitmap(Bitmap bitmap);

    void onUiThreadFinish(Drawable drawable);

    void onFail(Exception e);
}
