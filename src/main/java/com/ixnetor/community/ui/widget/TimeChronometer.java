package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * The chronometer that shows call and recording times (mm:ss, from an hour on h:mm:ss).
 */
public class TimeChronometer extends Chronometer {

    public TimeChronometer(Context context) {
        super(context);
    }

    public TimeChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
