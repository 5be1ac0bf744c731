/*
 * A text span that draws an AnimatedGifDrawable with its bottom on the bottom of the line. The
 * base class sizes the span from the drawable's bounds.
 */
package com.ixnetor.community.ui.widget.gifspantextview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * An animated GIF inside a line of text.
 */
public class AnimatedImageSpan extends DynamicDrawableSpan {
    private final AnimatedGifDrawable drawable;

    public AnimatedImageSpan(AnimatedGifDrawable drawable) {
        super(ALIGN_BOTTOM);
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.save();
        // Moving up by the drawable's height puts its bottom on the line bottom: a 45 px image on
        // a line ending at 100 is drawn from 55.
        canvas.translate(x, bottom - drawable.getBounds().height());
        drawable.draw(canvas);
        canvas.restore();
    }
}
