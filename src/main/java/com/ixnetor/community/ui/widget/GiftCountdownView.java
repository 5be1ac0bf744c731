/*
 * Draws a pie over the view that starts at 12 o'clock and shrinks as a cool-down runs out, then
 * tells a listener when it ends. startCountDownTime stores a deadline on the uptime clock and the
 * whole duration. onDraw recomputes the time left on each frame, draws that share of a full turn
 * and asks for another frame 50 ms later. Once a frame finds the deadline passed, finish clears
 * the counting flag and calls the listener.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.ixnetor.community.ui.widget.dialog.listener.OnCountdownFinishListener;

/**
 * A gift's cool-down: a shrinking pie over the gift until it can be sent again.
 */
public class GiftCountdownView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Deadline in SystemClock.uptimeMillis time, the same clock onDraw compares it against.
     */
    private long endTime;
    private long totalTime;
    private boolean counting;
    private OnCountdownFinishListener listener;

    public GiftCountdownView(Context context) {
        super(context);
        paint.setColor(0x99000000);
    }

    public GiftCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
    }

    /**
     * @param leftTime  milliseconds still to wait
     * @param totalTime the whole cool-down in milliseconds
     */
    public void startCountDownTime(OnCountdownFinishListener listener, long leftTime, long totalTime) {
        this.listener = listener;
        // Clamped to at least 1 so the sweep division in onDraw never divides by zero; a totalTime
        // of 0 becomes 1.
        this.totalTime = Math.max(1, totalTime);
        this.endTime = SystemClock.uptimeMillis() + leftTime;
        // A leftTime of zero or less finishes at once, so the listener is called from inside this
        // call.
        counting = leftTime > 0;
        invalidate();
        if (!counting) {
            finish();
        }
    }

    public boolean getCountdownState() {
        return counting;
    }

    private void finish() {
        counting = false;
        if (listener != null) {
            listener.countdownFinished();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!counting) {
            return;
        }
        long left = endTime - SystemClock.uptimeMillis();
        if (left <= 0) {
            finish();
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        // Sweep is the remaining share of a full turn, drawn clockwise from the top: 3000 ms left
        // of 10000 gives 360 * 3000 / 10000 = 108 degrees.
        canvas.drawArc(rect, -90, 360f * left / totalTime, true, paint);
        // Keeps redrawing about 20 times a second; the loop ends only when a draw sees counting
        // cleared or the deadline passed.
        postInvalidateDelayed(50);
    }
}
