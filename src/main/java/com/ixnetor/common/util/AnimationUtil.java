/*
 * Loads an anim resource once into a single Animation and offers chained setters for its end
 * listener, interpolator and fill-after before starting it on a view; the same instance is reused
 * for each start.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Builds a view animation from an anim resource and starts it on a view.
 */
public class AnimationUtil {
    private final Animation animation;

    public AnimationUtil(Context context, int animRes) {
        animation = AnimationUtils.loadAnimation(context, animRes);
    }

    /**
     * Replaces any listener set before, since an Animation holds one; only the end event is passed
     * on, and a null listener is ignored.
     */
    public AnimationUtil setOnAnimationEndLinstener(final OnAnimationEndListener listener) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (listener != null) listener.onAnimationEnd(a);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        return this;
    }

    public AnimationUtil setInterpolator(Interpolator interpolator) {
        animation.setInterpolator(interpolator);
        return this;
    }

    /**
     * True keeps the view in its end state after the animation finishes instead of snapping back.
     */
    public AnimationUtil setFillAfter(boolean fillAfter) {
        animation.setFillAfter(fillAfter);
        return this;
    }

    public void startAnimation(View view) {
        view.startAnimation(animation);
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd(Animation animation);
    }
}
