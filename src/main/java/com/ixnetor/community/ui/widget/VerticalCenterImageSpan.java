/*
 * Same span, but both the space it reserves and the place it draws are centred on the middle of
 * the font's ascent-to-descent range, not on the line bottom or baseline.
 */
package com.ixnetor.community.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * An image span drawn centred on the text line instead of sitting on the baseline.
 */
public class VerticalCenterImageSpan extends UrlImageSpan {

    public VerticalCenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    /** Shows the local picture placeholderResId until the picture at url has loaded into textView. */
    public VerticalCenterImageSpan(TextView textView, int placeholderResId, String url) {
        super(textView, placeholderResId, url);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            int fontHeight = fontFm.descent - fontFm.ascent;
            int drawableHeight = rect.height();
            // Example: ascent -40 and descent 10 give fontHeight 50 and centerY -15, so a 30px
            // drawable gets ascent -30 and descent 0.
            int centerY = fontFm.ascent + fontHeight / 2;
            fm.ascent = centerY - drawableHeight / 2;
            fm.top = fm.ascent;
            fm.descent = centerY + drawableHeight / 2;
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and (descent + ascent) / 2 is the font centre relative to it; with the
        // numbers above the top lands at y - 15 - 15 = y - 30.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
