/*
 * A FrameLayout that draws a circular progress ring over its children: a full circle in the shadow
 * colour as the track, then a clockwise arc in the bar colour whose length follows a 0–100
 * progress value. Its padding equals the stroke width, so children sit inside the ring. Each
 * layout that finds a first child rebuilds the paint and the ring's bounding rectangle.
 * dispatchDraw uses that state to draw the track and then the arc, and draws nothing until a
 * layout with a child has happened.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixnetor.community.R;

public class CircleProgressBarViewGroup extends FrameLayout{

    private Paint paint;
    private RectF rectF;

    /**
     * Percent of a full turn. When XML attributes are present, the XML value, or 0 if none is
     * given, replaces this initial 50.
     */
    private float progress=50;//进度

    /**
     * Kept equal to progressWidth by both initView and setProgressWidth, so the track and the arc
     * have the same stroke.
     */
    private int shadowWidth;
    private int progressWidth; //宽度
    private int progressBarColor = Color.parseColor("#64FFFFFF"); // 进度条颜色
    private int shadowColor = Color.parseColor("#FF6600"); //阴影色
    /**
     * These insets shrink the ring's rectangle from each side. Only drawToCanvas reads them, so
     * setOffset takes effect at the next layout with a child.
     */
    private int mLeftOffset=0;
    private int mTopOffset=0;
    private int mRightOffset=0;
    private int mBottomOffset=0;

    public void setOffset(int leftOffset,int topOffset, int rightOffset,int bottomOffset){
        mLeftOffset = leftOffset;
        mTopOffset = topOffset;
        mRightOffset = rightOffset;
        mBottomOffset = bottomOffset;
    }

    public CircleProgressBarViewGroup(Context context) {
        super(context);
        initView(null);
    }

    public CircleProgressBarViewGroup(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs){
        setWillNotDraw(false);

        if (attrs != null) {
            // Attributes are read by index in styleable order: 0 progress, 1 bar colour, 2 shadow
            // colour, 3 stroke width.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressBarViewGroup);
            progressBarColor = ta.getColor(1, progressBarColor);
            shadowColor = ta.getColor(2, shadowColor);
            progress = ta.getInteger(0, 0);
            progressWidth = ta.getDimensionPixelSize(3, progressWidth);
            shadowWidth  = progressWidth;
            ta.recycle();
        }
        // Without attributes progressWidth is 0, so no padding is added.
        setPadding(progressWidth, progressWidth, progressWidth, progressWidth);
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    public void setProgressWidth(int progressWidth){
        this.progressWidth = progressWidth;
        this.shadowWidth = progressWidth;
        setPadding(progressWidth, progressWidth, progressWidth, progressWidth);
        requestLayout();
    }

    public int getProgressBarColor() {
        return progressBarColor;
    }

    public void setProgressBarColor(int progressBarColor){
        // This only stores the colour; the ring shows it on the next redraw.
        this.progressBarColor = progressBarColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }


    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setProgress(float progress){
        this.progress = progress;
        invalidate();
    }

    public float getProgress(){
        return progress;
    }

    private void drawToCanvas() {
        paint = new Paint();
        // The right edge is taken from the measured height, so the ring is a square sized by
        // height. Example: stroke 10, height 200, no offsets gives (5,5,195,195), so the centred
        // stroke stays inside the bounds.
        rectF = new RectF(progressWidth/2 + mLeftOffset, progressWidth / 2 + mTopOffset,
                this.getMeasuredHeight() - (progressWidth / 2) -mRightOffset, getMeasuredHeight() - (progressWidth / 2)-mBottomOffset);
        paint.setStrokeWidth(progressWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        invalidate();
    }




    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A group with no child never builds paint or rectF, and dispatchDraw then draws no ring.
        if (getChildAt(0) != null) {
            drawToCanvas();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the ring lands on top of them.
        super.dispatchDraw(canvas);
        if (paint == null || rectF == null) {
            return;
        }

        drawShadow(canvas);
        drawArc(canvas);
    }


    private void drawArc(Canvas canvas) {
        paint.setColor(progressBarColor);
        // Example: progress 25 gives 90°. The start angle -90 is twelve o'clock, and a positive
        // sweep runs clockwise.
        float angle = 360 * progress / 100;
        canvas.drawArc(rectF, -90, angle, false, paint);
    }

    private void drawShadow(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(shadowColor);
        paint.setStrokeWidth(shadowWidth);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width()/2, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
