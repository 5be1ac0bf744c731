/*
 * Counts the seconds of a wait and shows them in a text view it builds itself. start resets the
 * count to 0 and posts a tick; each tick adds one, rewrites the text and posts itself again a
 * second later, until the view is detached.
 */
package com.ixnetor.community.ui.biz.live.widget.pk;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * The "matching" bubble over the PK button while a random PK is searched: the seconds waited.
 */
public class MatchingPopView extends FrameLayout {
    private final TextView tvMatching;
    private int seconds;
    /**
     * Reposts itself, so one start keeps it running once per second.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            update();
            postDelayed(this, 1000);
        }
    };

    public MatchingPopView(@NonNull Context context) {
        this(context, null);
    }

    public MatchingPopView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        tvMatching = new TextView(context);
        tvMatching.setId(R.id.tv_pk_matching);
        tvMatching.setGravity(Gravity.CENTER);
        tvMatching.setTextColor(0xFFFFFFFF);
        tvMatching.setBackgroundColor(0xCC000000);
        // 8 dp converted to pixels: at density 2 the padding is 16 px at the sides and 8 px at the
        // top and bottom.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tvMatching.setPadding(pad, pad / 2, pad, pad / 2);
        addView(tvMatching, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Starts counting from 0. */
    public void start() {
        // Removing first keeps a single tick chain when start is called again.
        removeCallbacks(tick);
        seconds = 0;
        update();
        postDelayed(tick, 1000);
    }

    public int getSeconds() {
        return seconds;
    }

    private void update() {
        // Each "#" in the string is replaced by the count, so after 12 seconds "12" appears in its
        // place.
        tvMatching.setText(getContext().getString(R.string.pk_matching).replace("#", String.valueOf(seconds)));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the count; reattaching the view does not restart it until start is called.
        removeCallbacks(tick);
    }
}
