/*
 * Counts down whole seconds in the view's text. The view is shown while the timer runs, hidden
 * when it ends, and the finish callback then runs.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A countdown shown in the room (seconds until something starts).
 */
public class LiveCountdownView extends AppCompatTextView {
    private CountDownTimer timer;

    public LiveCountdownView(Context context) {
        super(context);
    }

    public LiveCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(int seconds, final Runnable onFinish) {
        // Cancelling the previous timer first keeps two timers from writing into the same text.
        stop();
        setVisibility(VISIBLE);
        // Multiplying as a long keeps large second counts from overflowing int.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The value is rounded up, so 2950 ms left shows 3 and 1 ms left shows 1.
                setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                setVisibility(GONE);
                if (onFinish != null) {
                    onFinish.run();
                }
            }
        }.start();
    }

    /**
     * stop only cancels the timer: the view stays visible and the finish callback does not run.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
