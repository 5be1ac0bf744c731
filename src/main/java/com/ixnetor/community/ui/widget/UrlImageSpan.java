/*
 * Draws a drawable inside text with its bottom on the line's bottom. The url constructor starts
 * with the placeholder, and once the loader delivers a bitmap it swaps it in, sizes it and sets
 * the TextView's text again so the line is measured and drawn anew. The size comes from
 * setDrawableSize or else the drawable's own size.
 */
package com.ixnetor.community.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.ixnetor.common.util.ImageLoaderHelper;

/**
 * An icon in a line of text: shows a placeholder until the picture at url is loaded, then
 * redraws the text.
 */
public class UrlImageSpan extends ImageSpan {
    private Drawable drawable;
    /**
     * A value of 0 or less means the drawable's intrinsic size is used.
     */
    private int width = -1;
    private int height = -1;

    public UrlImageSpan(Drawable drawable) {
        super(drawable);
        this.drawable = drawable;
    }

    public UrlImageSpan(final TextView textView, int placeholderResId, String url) {
        super(textView.getContext(), placeholderResId);
        // Kept in the field because getDrawable is overridden to return this field, not the
        // drawable held by the superclass.
        this.drawable = textView.getContext().getResources().getDrawable(placeholderResId);
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderHelper.getInstance().getBitmapWithoutImageView(textView.getContext(), url, -1, -1, false, -1, -1,
                    new ImageLoaderHelper.SimpleBitmapListener() {
                        @Override
                        public void getOriginalBitmap(Bitmap bitmap) {
                            if (bitmap != null) {
                                drawable = new BitmapDrawable(textView.getResources(), bitmap);
                                applySize();
                                // Setting the same text makes the TextView lay out again, so
                                // getSize reads the new bounds.
                                textView.setText(textView.getText());
                            }
                        }
                    });
        }
        applySize();
    }

    public void setDrawableSize(int width, int height) {
        this.width = width;
        this.height = height;
        applySize();
    }

    private void applySize() {
        if (drawable == null) {
            return;
        }
        // Intrinsic sizes can be -1 for drawables without one, hence the clamp to 0 below.
        int w = width > 0 ? width : drawable.getIntrinsicWidth();
        int h = height > 0 ? height : drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            // Reserves the image's full height above the baseline and nothing below; the returned
            // width is the span's advance.
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Moves the drawable so its bottom meets the line bottom; with ALIGN_BASELINE it is lifted
        // by the font descent to sit on the baseline.
        int transY = bottom - b.getBounds().bottom;
        if (getVerticalAlignment() == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
