/*
 * Draws three dots across the view and lights one at a time in a loop. An integer ValueAnimator
 * picks the lit index; the view redraws only when that index changes. Attaching to a window starts
 * the loop and detaching cancels it. destroy() drops the animator, so later attaches no longer
 * start anything.
 */
package com.ixnetor.community.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three dots that light up one after the other while a call waits (for an answer, the connection ...).
 */
public class WaitingBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Index of the bright dot, written by the animator and read by onDraw.
     */
    private int lit;

    public WaitingBar(Context context) {
        this(context, null);
    }

    public WaitingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs 0 to 3 every 1200 ms forever. The value truncates to an int, so it changes only a
        // few times per cycle.
        animator = ValueAnimator.ofInt(0, 3);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // Invalidating only on a new index avoids redrawing on every animation frame.
                if (value != lit) {
                    lit = value;
                    invalidate();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Null after destroy(), so a view reattached after destroy stays still.
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Defaults to 36dp by 12dp unless the parent's spec says otherwise. At density 2 that is
        // 72 by 24 pixels.
        setMeasuredDimension(resolveSize((int) (36 * d), widthMeasureSpec), resolveSize((int) (12 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each dot gets a sixth of the width or half the height, whichever is smaller, at 80 %.
        // For 72 by 24 the radius is 9.6 and the centers fall at x 12, 36 and 60.
        float r = Math.min(getHeight() / 2f, getWidth() / 6f) * 0.8f;
        for (int i = 0; i < 3; i++) {
            // The lit dot is opaque white and the others are white with alpha 0x66.
            paint.setColor(i == lit ? 0xffffffff : 0x66ffffff);
            canvas.drawCircle(getWidth() / 6f * (2 * i + 1), getHeight() / 2f, r, paint);
        }
    }

    /** Stops the dots for good. */
    public void destroy() {
        if (animator != null) {
            // Listeners go first, so no update arrives after cancel to invalidate a view being
            // torn down.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }
}
