/*
 * A ValueAnimator runs the remaining milliseconds linearly down to zero, and each frame stores the
 * value in remaining and redraws. onDraw turns remaining into the ring's sweep as a share of
 * countdownTime, and into whole seconds rounded up. When fewer seconds than countdownTime are
 * counted, the ring therefore starts partly empty.
 */
package com.ixnetor.community.ui.biz.chat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that empties over a countdown (the minutes a caller still has during a call), with the seconds left in
 * the middle.
 */
public class CountDownProgressView extends View {

    public interface OnCountdownFinishListener {
        void countdownFinished();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The time a full 360° ring stands for, 60 s unless set.
     */
    private long countdownTime = 60000L;
    private long remaining;
    private ValueAnimator animator;

    public CountDownProgressView(Context context) {
        this(context, null);
    }

    public CountDownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xffff7a00);
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    /** The time left, in ms. */
    public long getCountdownTime() {
        return remaining;
    }

    /** Counts the last time seconds down (of the whole countdown time), then tells the listener. */
    public void startCountDownTime(final OnCountdownFinishListener listener, long time) {
        stopCountDownTime();
        // Capped at the full ring. For example, time 20 with countdownTime 60000 gives 20000 ms
        // and a ring that starts at 120°, and time 90 counts only 60000 ms.
        long duration = Math.min(time * 1000L, countdownTime);
        remaining = duration;
        animator = ValueAnimator.ofFloat(duration, 0);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a Float, and the cast to long drops the fraction.
                remaining = (long) (float) (Float) animation.getAnimatedValue();
                invalidate();
                // The listener hears the frame that reaches 0. A countdown that is stopped early
                // never calls it.
                if (remaining <= 0 && listener != null) {
                    listener.countdownFinished();
                }
            }
        });
        animator.start();
    }

    public void stopCountDownTime() {
        if (animator != null) {
            // The listeners are removed before cancel, so the old animator can no longer change
            // remaining or report an end.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void reset() {
        stopCountDownTime();
        remaining = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The oval is inset by the stroke width, which keeps the thick ring inside the view's
        // bounds.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // The arc starts at the top (-90°) and runs clockwise; 30000 of 60000 ms gives 180°. A
        // countdownTime of 0 draws no arc instead of dividing by zero.
        float sweep = countdownTime == 0 ? 0 : 360f * remaining / countdownTime;
        canvas.drawArc(oval, -90, sweep, false, ringPaint);
        // Adding 999 rounds up: 1500 ms shows 2s, 1 ms shows 1s and 0 shows 0s. A third of the
        // text size is added to the baseline to bring the text near the vertical center.
        canvas.drawText((remaining + 999) / 1000 + "s", getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
