/*
 * Decodes the captcha's background and piece from base64 in setData and draws them scaled to the
 * view's width. The piece is drawn at pieceY and shifted right in proportion to the slider
 * progress. It uses the same scale factor as the background, so both line up. Every setData or
 * progress change triggers a redraw.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;

import com.ixnetor.community.entity.AWWBean;

/**
 * The slide captcha's picture: the background with its gap and the piece (both base64 images of
 * the captcha), the piece moved along with the slider (progress 0..1000). The piece's travel is
 * 150 * m * m image pixels, the range that AWWDialogFragment sends back as x.
 */
public class AwwView extends View {

    private Bitmap background;
    private Bitmap cover;
    /**
     * Top edge of the piece in image pixels, before scaling.
     */
    private int pieceY;
    /**
     * Image pixels the piece moves at progress 1000.
     */
    private float travel;
    private int progress;

    public AwwView(Context context) {
        super(context);
    }

    public AwwView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AwwView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(AWWBean bean) {
        // A new captcha, or none, puts the piece back at its start.
        progress = 0;
        if (bean == null) {
            background = null;
            cover = null;
        } else {
            background = decode(bean.getBackground());
            cover = decode(bean.getCover());
            // A null y or m becomes 0; with m 0 the travel is 0 and the piece never moves.
            pieceY = bean.getY() == null ? 0 : bean.getY();
            float m = bean.getM() == null ? 0f : bean.getM();
            // Example: m = 2 gives 150 * 2 * 2 = 600 image pixels of travel.
            travel = 150 * m * m;
        }
        invalidate();
    }

    /** Slider position, 0..1000. */
    public void setProgressChanged(int progress) {
        this.progress = progress;
        invalidate();
    }

    private static Bitmap decode(String base64) {
        // Null or empty text, or text Base64 rejects, yields null; decodeByteArray also returns
        // null for bytes that are not an image.
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn without a background, and the zero-width check keeps the scale division
        // below from dividing by zero.
        if (background == null || background.getWidth() == 0) {
            return;
        }
        // Example: a 900 px wide view over a 300 px wide image gives a scale of 3.
        float scale = (float) getWidth() / background.getWidth();
        // The height uses the same factor to keep the aspect ratio, so the view's own height is
        // not used.
        canvas.drawBitmap(background, null, new Rect(0, 0, getWidth(), Math.round(background.getHeight() * scale)), null);
        if (cover != null) {
            // Example: progress 500, travel 150 (m = 1) and scale 3 give left = 0.5 * 150 * 3 =
            // 225 view pixels.
            float left = progress / 1000f * travel * scale;
            float top = pieceY * scale;
            canvas.drawBitmap(cover, null, new RectF(left, top, left + cover.getWidth() * scale, top + cover.getHeight() * scale), null);
        }
    }
}
