/*
 * Shows seconds left as mm:ss and ticks once a second through the view's own message queue. start
 * resets the count and schedules the first tick. Each tick lowers the count and reschedules itself
 * until zero, then calls the listener. Detaching the view cancels any pending tick.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Counts seconds down to 0 ("mm:ss"), then tells its listener.
 */
public class CountDownTimeView extends YzTextView {
    private int mSeconds;
    private OnCountDownFinishListener mListener;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds--;
            show();
            // The listener is told on the tick that reaches zero. A start with 0 shows 00:00 and
            // never calls the listener.
            if (mSeconds <= 0) {
                if (mListener != null) {
                    mListener.onFinish();
                }
            } else {
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownTimeView(Context context) {
        super(context);
    }

    public CountDownTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(int seconds, OnCountDownFinishListener listener) {
        // Cancels any tick pending from an earlier start, so restarting never runs two countdowns
        // at once.
        removeCallbacks(mTick);
        mSeconds = Math.max(0, seconds);
        mListener = listener;
        show();
        if (mSeconds > 0) {
            postDelayed(mTick, 1000);
        }
    }

    private void show() {
        // 90 seconds shows 01:30. Minutes are not capped, so 6000 seconds shows 100:00.
        setText(String.format("%02d:%02d", mSeconds / 60, mSeconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, the count stops and the listener is not called unless start is called
        // again.
        removeCallbacks(mTick);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }
}
