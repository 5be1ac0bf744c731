/*
 * Draws a round progress indicator. The setters clamp or store values and ask for a redraw. onDraw
 * then paints a centred disc, a pie sector that starts at twelve o'clock and is sized by progress
 * over max, and optionally the whole-number percentage.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixnetor.common.util.DensityUtil;

/**
 * A round progress: a filled disc in the background colour with a sector in the progress colour,
 * optionally with the percentage written in the middle.
 */
public class CircleProgressView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * The default maximum; setMaxProgress keeps it at least 1.
     */
    private int mMaxProgress = 100;
    private int mProgress;
    private boolean mNeedText = true;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(0x55000000);
        mProgressPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(DensityUtil.dip2px(context, 12));
    }

    public void setMaxProgress(int maxProgress) {
        // Clamping to at least 1 keeps onDraw from dividing by zero. The current progress is not
        // clamped again here.
        mMaxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public void setProgress(int progress) {
        // Progress is clamped into 0..max. With max 100, a value of 150 becomes 100 and -5 becomes
        // 0.
        mProgress = Math.max(0, Math.min(progress, mMaxProgress));
        invalidate();
    }

    /** setProgress from a background thread. */
    public void setProgressNotInUiThread(int progress) {
        // This uses the same clamp, but postInvalidate queues the redraw on the UI thread, because
        // invalidate may only be called from that thread.
        mProgress = Math.max(0, Math.min(progress, mMaxProgress));
        postInvalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    public void setBgColor(int color) {
        mBgPaint.setColor(color);
        invalidate();
    }

    /** Whether the percentage is written in the middle. */
    public void setNeedText(boolean needText) {
        mNeedText = needText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The drawing square uses the shorter side and is centred along the longer one. A 200x100
        // view gets the square from (50,0) to (150,100).
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mRect.set(left, top, left + size, top + size);
        canvas.drawOval(mRect, mBgPaint);
        // Angle -90 is twelve o'clock and the sweep runs clockwise, so progress 25 of 100 sweeps
        // 90 degrees. Passing useCenter true closes the arc into a pie slice.
        canvas.drawArc(mRect, -90, 360f * mProgress / mMaxProgress, true, mProgressPaint);
        if (mNeedText) {
            // Integer division truncates, so progress 2 of max 3 shows 66%.
            String text = (100 * mProgress / mMaxProgress) + "%";
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres the glyphs vertically on the disc.
            float y = mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(text, mRect.centerX(), y, mTextPaint);
        }
    }
}
