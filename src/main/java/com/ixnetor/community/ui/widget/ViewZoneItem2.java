package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The zone row of the data tab, with the calls its adapter makes between two uses of a row.
 */
public class ViewZoneItem2 extends ViewZoneItem {
    private boolean mShowBottomLine;
    private android.graphics.Paint mLinePaint;

    public ViewZoneItem2(Context context) {
        this(context, null);
    }

    public ViewZoneItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Removes the left label's icon. */
    public void setLeftClear() {
        mLeftTv.setCompoundDrawables(null, null, null, null);
    }

    public void setLeftTextSize(float sp) {
        mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setRightTextColor(int color) {
        mRightTv.setTextColor(color);
    }

    /** -1: normal type, else bold. */
    public void setRightTextFont(int font) {
        mRightTv.setTypeface(Typeface.defaultFromStyle(font == -1 ? Typeface.NORMAL : Typeface.BOLD));
    }

    public RightTitleTextView getmRightTitileTv() {
        return (RightTitleTextView) mRightTv;
    }

    /** Shows or hides the right text and the arrow. */
    public void disPlayContent(boolean showRightContent, boolean showRightArrow) {
        mRightTv.setVisibility(showRightContent ? VISIBLE : GONE);
        mRightArrow.setVisibility(showRightArrow ? VISIBLE : GONE);
    }

    /** The row's background colour (a colour resource). */
    public void setBackground(int colorRes) {
        setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setBottomLine(int visibility) {
        mShowBottomLine = visibility == VISIBLE;
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mShowBottomLine) {
            if (mLinePaint == null) {
                mLinePaint = new android.graphics.Paint();
                mLinePaint.setColor(0xFFE5E5E5);
            }
            canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), mLinePaint);
        }
    }
}
