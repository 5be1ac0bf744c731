/*
 * Stacks a 32dp activity icon at the top centre over a horizontal progress bar along the bottom;
 * both are built in code. setBitmapProgress updates both and makes the whole view visible, and
 * getProgress reads back the stored value.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The energy of a room activity: the activity's icon over a progress bar.
 */
public class ActiveProgressBar extends FrameLayout {
    private final ProgressBar progressBar;
    private final SimpleDraweeView ivIcon;

    public ActiveProgressBar(Context context) {
        this(context, null);
    }

    public ActiveProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ivIcon = new SimpleDraweeView(context);
        // Converts 32dp to pixels. At density 2.0 this is 64 px.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        addView(ivIcon, new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    /**
     * @param iconUrl  the activity's icon, null keeps the current one
     * @param progress 0-100
     */
    public void setBitmapProgress(String iconUrl, int progress) {
        // An empty string is treated like null and also keeps the current icon.
        if (!TextUtils.isEmpty(iconUrl)) {
            ivIcon.setImageURI(iconUrl);
        }
        setVisibility(VISIBLE);
        // Clamps to the bar's range of 0 to 100, so 130 becomes 100 and -5 becomes 0.
        progressBar.setProgress(Math.max(0, Math.min(100, progress)));
    }

    public int getProgress() {
        return progressBar.getProgress();
    }
}
