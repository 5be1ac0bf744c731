/*
 * Keeps one line of text within the view's width by stepping the text size down from the size held
 * at construction to a floor of 8 scaled pixels, refitting whenever the text or the width changes.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A one-line text view that shrinks its text size until the text fits its width.
 */
public class AutoFitTextView extends AppCompatTextView {
    private float maxTextSize;
    private static final float MIN_TEXT_SIZE = 8f;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once, so each fit starts again from this size and the text can grow back when
        // it gets shorter.
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) fit(w);
    }

    private void fit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // Returns before layout (width 0), and while maxTextSize is still 0, as when text is set
        // before this constructor body runs.
        if (available <= 0 || maxTextSize <= 0) return;
        String text = getText().toString();
        // A copy, so trying sizes for measurement leaves the view's own paint alone.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        float min = MIN_TEXT_SIZE * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(size);
        // Shrinks 1px per step; with scaledDensity 3 the floor is 24px, and text still too wide
        // there stays at 24px.
        while (size > min && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
