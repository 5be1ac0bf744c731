/*
 * Builds ObjectAnimators for a view's scale, vertical translation and alpha, and plays several at
 * once with a shared duration, interpolator and optional listener.
 */
package com.ixnetor.common.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Property animators of views.
 */
public class AnimatorUtils {

    public static Animator createScaleAnimator(View view, float from, float to) {
        // One animator moves X and Y scale together over the same range, e.g. 0.8 to 1 for a
        // pop-in.
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
    }

    public static Animator createTranslateYAnimator(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to);
    }

    public static Animator createAlphaAnimator(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
    }

    /** Starts the animators together and returns the running set. */
    public static Animator playTogether(long duration, TimeInterpolator interpolator, Animator.AnimatorListener listener, Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // Set on the AnimatorSet, this duration overrides each child's own.
        set.setDuration(duration);
        set.setInterpolator(interpolator);
        if (listener != null) set.addListener(listener);
        // Already started on return, so the caller can cancel or end it but need not start it.
        set.start();
        return set;
    }
}
