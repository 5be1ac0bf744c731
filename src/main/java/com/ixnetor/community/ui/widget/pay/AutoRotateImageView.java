/*
 * Starts an endless linear rotation around its own center each time it is attached to a window,
 * and clears it when detached.
 */
package com.ixnetor.community.ui.widget.pay;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * An image that turns round and round while it is on screen.
 */
public class AutoRotateImageView extends AppCompatImageView {

    private RotateAnimation rotation;

    public AutoRotateImageView(Context context) {
        super(context);
    }

    public AutoRotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pivot is at half width and half height, so the image turns in place.
        rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn every 3 seconds, at even speed with no pause between turns.
        rotation.setDuration(3000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        startAnimation(rotation);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A new animation is made on each attach, so the old one is dropped here.
        clearAnimation();
        rotation = null;
        super.onDetachedFromWindow();
    }
}
