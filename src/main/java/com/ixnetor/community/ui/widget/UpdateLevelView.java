/*
 * Inflates a vertical layout holding a level label, an hours-to-next-level label and a progress
 * bar, and fills them from the three setters. The bar shows the current value's place between two
 * thresholds as a percentage.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * The online-time level: the level, the hours to the next level and the progress within the
 * level.
 */
public class UpdateLevelView extends LinearLayout {
    private final TextView mLevelTv;
    private final TextView mNextHourTv;
    private final ProgressBar mProgressBar;

    public UpdateLevelView(Context context) {
        this(context, null);
    }

    public UpdateLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view makes the inflated children its own, which the findViewById
        // lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_update_level, this, true);
        mLevelTv = (TextView) findViewById(R.id.tv_current_level);
        mNextHourTv = (TextView) findViewById(R.id.tv_next_hour);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_level);
    }

    public void setCurrentLevel(int level) {
        mLevelTv.setText(getContext().getString(R.string.online_level_format, level));
    }

    public void setNextHour(int hour) {
        mNextHourTv.setText(getContext().getString(R.string.online_next_hour_format, hour));
    }

    /** lastExp: where the level starts, curExp: now, nextExp: where the next level starts. */
    public void setLevelBarProgress(long lastExp, long curExp, long nextExp) {
        long span = nextExp - lastExp;
        mProgressBar.setMax(100);
        // Example: lastExp 100, curExp 150, nextExp 300 gives 50 * 100 / 200 = 25. Values outside
        // the span clamp to 0 or 100, a zero or negative span shows full, and integer division
        // truncates.
        mProgressBar.setProgress(span <= 0 ? 100 : (int) Math.max(0, Math.min(100, (curExp - lastExp) * 100 / span)));
    }
}
