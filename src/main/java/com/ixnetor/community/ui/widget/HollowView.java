/*
 * Sizes itself to its text plus padding and draws a theme-colored pill with the text cut out, so
 * whatever lies behind shows through the letters. onDraw fills the pill inside a saved layer. It
 * then draws the text with DST_OUT, which erases the pill wherever glyphs fall, and merges the
 * layer back. An empty text hides the view, so measuring never sees null.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;

/**
 * A filled rounded badge whose text is cut out of it (e.g. a family name on a room card). An
 * empty text hides the badge.
 */
public class HollowView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private String mText = "";
    /**
     * Padding goes on both sides horizontally but is added only once in total vertically, as
     * onMeasure shows.
     */
    private final int mPadding = DensityUtil.dip2px(4);

    public HollowView(Context context) {
        this(context, null);
    }

    public HollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Stays hidden until setHollowText receives a non-empty text.
        setVisibility(GONE);
    }

    public void setHollowText(String text) {
        // Null is turned into an empty string, so measuring and drawing never get null, and an
        // empty text hides the view.
        mText = text == null ? "" : text;
        setVisibility(StringUtils.isEmpty(mText) ? GONE : VISIBLE);
        // A different text changes the width, so a new measure pass is needed, not just a redraw.
        requestLayout();
        invalidate();
    }

    public String getHollowText() {
        return mText;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // A text 40 px wide with 4 px padding gives 48; the height is the font's ascent-to-descent
        // span plus one padding, and resolveSize lets an exact or at-most spec override both.
        int width = (int) Math.ceil(mPaint.measureText(mText)) + mPadding * 2;
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + mPadding;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pill and the erase are kept in their own layer; without it, DST_OUT would also erase
        // pixels already drawn beneath the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        mPaint.setXfermode(null);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
        mRect.set(0, 0, getWidth(), getHeight());
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(mRect, getHeight() / 2f, getHeight() / 2f, mPaint);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Centers the font box vertically: with height 20, top -12 and bottom 3 the baseline is
        // (20 - 3 + 12) / 2 = 14.5.
        float baseline = (getHeight() - metrics.bottom - metrics.top) / 2f;
        canvas.drawText(mText, mPadding, baseline, mPaint);
        mPaint.setXfermode(null);
        canvas.restoreToCount(layer);
    }
}
