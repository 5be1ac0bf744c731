/*
 * Draws a countdown as a stroke running clockwise from the top-left corner round the view's edge.
 * Its length is the view's perimeter times remaining / countdownTime. startCountDownTime drives
 * remaining down linearly with a ValueAnimator, redrawing on each frame and reporting to the
 * listener once it reaches zero. reset stops the animation and clears the stroke.
 */
package com.ixnetor.community.ui.biz.chat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixnetor.community.ui.widget.dialog.listener.OnCountdownFinishListener;

/**
 * The countdown of a video call: a line running round the edge of the video that gets shorter as the time left
 * runs out.
 */
public class SquareProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The full period in milliseconds; it caps a started countdown and is the denominator of the
     * drawn fraction.
     */
    private long countdownTime = 60000L;
    /**
     * Milliseconds left in the running countdown; never above countdownTime because the start caps
     * the duration.
     */
    private long remaining;
    private ValueAnimator animator;

    public SquareProgress(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xffff7a00);
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    /**
     * Returns the milliseconds left, not the configured period.
     */
    public long getCountdownTime() {
        return remaining;
    }

    public void startCountDownTime(final OnCountdownFinishListener listener, long time) {
        // Listeners are detached before cancelling, so the old run can neither redraw nor report
        // finished after the new one starts.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        // Seconds are turned into milliseconds and capped; e.g. 30 s with the default 60000 gives
        // 30000, while 90 s is cut to 60000.
        long duration = Math.min(time * 1000L, countdownTime);
        remaining = duration;
        animator = ValueAnimator.ofFloat(duration, 0);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Float that falls linearly from duration to 0 over
                // the same number of milliseconds, so it is the time left.
                remaining = (long) (float) (Float) animation.getAnimatedValue();
                invalidate();
                // Reports on the frame that reaches 0, which the animator delivers at its end.
                if (remaining <= 0 && listener != null) {
                    listener.countdownFinished();
                }
            }
        });
        animator.start();
    }

    public void reset() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        remaining = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Remaining fraction of the perimeter; e.g. w=100, h=200 and half the time left give 600 *
        // 0.5 = 300, which covers the top edge (100) and the whole right edge (200).
        float length = (w + h) * 2 * (countdownTime == 0 ? 0 : (float) remaining / countdownTime);
        // clockwise from the top left corner: top, right, bottom, left edge
        float[] edges = {w, h, w, h};
        float x = 0, y = 0;
        // Each pass draws along one edge as far as the length reaches, then carries the leftover
        // onward from the end point; the loop stops once it is used up.
        for (int i = 0; i < 4 && length > 0; i++) {
            float part = Math.min(length, edges[i]);
            float nx = x, ny = y;
            switch (i) {
                case 0: nx = x + part; break;
                case 1: ny = y + part; break;
                case 2: nx = x - part; break;
                default: ny = y - part; break;
            }
            canvas.drawLine(x, y, nx, ny, paint);
            x = nx;
            y = ny;
            length -= part;
        }
    }
}
