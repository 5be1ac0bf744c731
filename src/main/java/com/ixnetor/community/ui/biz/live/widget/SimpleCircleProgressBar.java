/*
 * Draws a progress ring over a translucent backing ring: onDraw paints the backing first, then
 * draws an orange wedge in an offscreen bitmap, hollows it to a ring and copies it onto the view.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Description：简单的圆形进度绘制View
 */

public class SimpleCircleProgressBar extends View {

    /**
     * Percent of the circle filled, 50 until setProgress; not clamped.
     */
    private int progress;
    private Paint paint;
    private RectF rectF;
    private int progressWidth;
    private int shadowWidth;
    private PorterDuffXfermode cutProgressMode;


    public SimpleCircleProgressBar(Context context) {
        super(context);
        progress = 50;
        init();
    }

    public SimpleCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = 50;
        init();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    private void init() {
        progressWidth = getResources().getDimensionPixelSize(R.dimen.progress_width);
        // The backing ring spans the full progress thickness.
        shadowWidth = (int) (progressWidth * 1.0);
        paint = new Paint();
        float actWidth = getResources().getDimensionPixelSize(R.dimen.progress_act_width);
        rectF = new RectF(0, 0, actWidth, actWidth);
        paint.setAntiAlias(true);
        cutProgressMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawShadow(canvas);
        drawCircleProgress(canvas);
    }


    private void drawCircleProgress(Canvas canvas) {
        // The offscreen bitmap lets the DST_OUT cut clear only the wedge, not the backing ring
        // already on the view canvas; a new bitmap is made on each draw.
        Bitmap bitmap = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        drawArc(bitmapCanvas);
        cutArcBeProgress(bitmapCanvas);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    private void drawArc(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FF6600"));
        // The sweep starts at the top and uses integer degrees: progress 50 gives 180, 33 gives
        // 118.
        canvas.drawArc(rectF, -90, (progress * 360) / 100, true, paint);
    }

    private void cutArcBeProgress(Canvas canvas) {
        paint.setXfermode(cutProgressMode);
        // Uses the FILL style left by drawArc, so the whole inner disc is cleared, leaving a ring
        // progressWidth thick; the xfermode is reset so later draws paint normally.
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2 - progressWidth, paint);
        paint.setXfermode(null);
    }

    private void drawShadow(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // Hairline circles one pixel apart fill from the inner radius to the outer edge, e.g.
        // width 100 and progressWidth 10 give radii 40 to 50.
        for (int i = 0; i <= shadowWidth; i++) {
            paint.setColor(Color.parseColor("#64FFFFFF"));
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2 - progressWidth + i, paint);

        }


    }
}
