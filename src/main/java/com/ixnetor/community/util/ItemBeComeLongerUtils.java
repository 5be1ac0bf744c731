/*
 * Animates a view's layout width over 200 ms with a ValueAnimator and then calls back with the
 * starting width, through one lazily created shared instance.
 */
package com.ixnetor.community.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Widens a view (the bubble of a voice message that was just recorded) to a width and tells when it is done,
 * with the width it had before.
 */
public class ItemBeComeLongerUtils {

    public interface AnimationEndListener {
        void AnimationEnd(int oldWidth);
    }

    private static ItemBeComeLongerUtils instance;

    public static synchronized ItemBeComeLongerUtils getInstance() {
        if (instance == null) {
            instance = new ItemBeComeLongerUtils();
        }
        return instance;
    }

    private ItemBeComeLongerUtils() {
    }

    public void performAnimate(final View view, int targetWidth, final int oldWidth, final AnimationEndListener listener) {
        // The width never shrinks: a target below oldWidth animates from oldWidth to oldWidth, so
        // nothing changes, but the listener is still called.
        ValueAnimator animator = ValueAnimator.ofInt(oldWidth, Math.max(oldWidth, targetWidth));
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Without layout params no width is applied, yet the animation runs to its end.
                if (params != null) {
                    params.width = (Integer) animation.getAnimatedValue();
                    view.setLayoutParams(params);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // listener must not be null. It receives the oldWidth that was passed in, not the
                // width the view has now.
                listener.AnimationEnd(oldWidth);
            }
        });
        animator.start();
    }
}
