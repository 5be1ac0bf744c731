package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The progress toward the next invite level: value out of max.
 */
public class IxneTorLevelProgressBar extends ProgressBar {

    public IxneTorLevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgressValue(int value, int max) {
        setMax(Math.max(max, 1));
        setProgress(Math.max(0, Math.min(value, max)));
    }
}
