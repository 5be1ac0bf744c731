/*
 * Each of the four callbacks has an empty body, so a subclass overrides only the results it needs,
 * for example just onUiThreadFinish and onFail.
 */
package com.ixnetor.common.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * An IBitmapListener that hears nothing; override what is needed.
 */
public class BitmapListenerAdapter implements IBitmapListener {
    @Override
    public void getOriginalBitmap(Bitmap bitmap) {
    }

    @Override
    public void getBlurBitmap(Bitmap bitmap) {
    }

    @Override
    public void onUiThreadFinish(Drawable drawable) {
    }

    @Override
    public void onFail(Exception e) {
    }
}
