/*
 * Shows a level label, a bar of points earned within the current level, a secondary bar that adds
 * the selected gift's points, and the points still missing. setData and setFocusGiftData both
 * store the points that updateProgress reads, so setAddLevelNum relies on one of them having run
 * first. The missing-points text is posted on the main-thread handler 200 ms later. A new post,
 * setMaxLevel and clearHandler each cancel a post that is still waiting.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;

/**
 * The rich level bar of the gift panel: rich points so far towards the next level, and how many
 * points the selected gift adds.
 */
public class LevelProgressView extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView tvLevel;
    private final TextView tvAdd;
    private final TextView tvRight;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Point totals shared by setData, setFocusGiftData and updateProgress.
     */
    private int rich;
    private int nextScore;
    private int lastScore;

    public LevelProgressView(Context context) {
        this(context, null);
    }

    public LevelProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_level_progress, this);
        progressBar = (ProgressBar) findViewById(R.id.pb_level);
        tvLevel = (TextView) findViewById(R.id.tv_level_current);
        tvAdd = (TextView) findViewById(R.id.tv_level_add);
        tvRight = (TextView) findViewById(R.id.tv_level_right);
    }

    /**
     * @param rich the user's rich points; nextScore/lastScore: the points of the next and this level
     */
    public void setData(int rich, int nextScore, int lastScore, int level) {
        this.rich = rich;
        this.nextScore = nextScore;
        this.lastScore = lastScore;
        tvLevel.setText("Lv" + level);
        // No gift points yet, so the secondary bar equals the primary one.
        updateProgress(0);
        // Never negative: rich past nextScore shows 0.
        postRightVisibily(String.valueOf(Math.max(0, nextScore - rich)));
    }

    public void setMaxLevel(int level) {
        // Cancels a waiting missing-points post so it cannot overwrite the cleared text.
        handler.removeCallbacksAndMessages(null);
        tvLevel.setText("Lv" + level);
        // A max of 1 with progress 1 draws the bar full.
        progressBar.setMax(1);
        progressBar.setProgress(1);
        tvRight.setText("");
    }

    public void setFocusGiftData(int rich, int nextScore, int lastScore, String price) {
        this.rich = rich;
        this.nextScore = nextScore;
        this.lastScore = lastScore;
        setAddLevelNum(price);
    }

    public void setAddLevelNum(String add) {
        long value = StringUtils.toLong(add);
        // Only positive values get a "+" label; zero or less clears it.
        tvAdd.setText(value > 0 ? "+" + value : "");
        updateProgress(value);
    }

    private void updateProgress(long add) {
        // Progress counts within the current level: lastScore 100, nextScore 300, rich 250 and add
        // 80 give max 200, progress 150 and secondary 230 capped to 200; a range of at least 1
        // keeps the max positive when the two scores are equal or reversed.
        int range = Math.max(1, nextScore - lastScore);
        progressBar.setMax(range);
        progressBar.setSecondaryProgress((int) Math.min(range, Math.max(0, rich - lastScore + add)));
        progressBar.setProgress(Math.min(range, Math.max(0, rich - lastScore)));
    }

    /**
     * Shows the points still missing for the next level a moment later.
     */
    public void postRightVisibily(final String missing) {
        // Removing every callback first means only the latest text is ever shown.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> tvRight.setText(missing), 200);
    }

    public void clearHandler() {
        handler.removeCallbacksAndMessages(null);
    }
}
