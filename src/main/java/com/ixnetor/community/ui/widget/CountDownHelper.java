package com.ixnetor.community.ui.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a button (e.g. "get SMS code"): while it runs the button is disabled and shows
 * the text with "#Number#" replaced by the seconds left; at the end it shows the end text, is
 * enabled again and tells the FinishListener.
 */
public class CountDownHelper {

    private static final String NUMBER = "#Number#";

    private final long mMillis;
    private final TextView mView;
    private final String mFormat;
    private final String mEndText;
    private final FinishListener mFinishListener;
    private CountDownTimer mTimer;

    public CountDownHelper(long millis, TextView view, String format, String endText) {
        this(millis, view, format, endText, null);
    }

    public CountDownHelper(long millis, TextView view, String format, String endText, FinishListener finishListener) {
        mMillis = millis;
        mView = view;
        mFormat = format;
        mEndText = endText;
        mFinishListener = finishListener;
    }

    public void startTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mView.setEnabled(false);
        mView.setText(mFormat.replace(NUMBER, String.valueOf(mMillis / 1000)));
        mTimer = new CountDownTimer(mMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mView.setText(mFormat.replace(NUMBER, String.valueOf((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                mView.setEnabled(true);
                mView.setText(mEndText);
                if (mFinishListener != null) {
                    mFinishListener.isFinish();
                }
            }
        };
        mTimer.start();
    }

    public interface FinishListener {
        void isFinish();
    }
}
