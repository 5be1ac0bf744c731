/*
 * Draws its drawable and erases a pie-shaped sector of it that grows from zero to a full turn over
 * one second, like a radar sweep. onMeasure sizes the view and rebuilds two off-screen bitmaps:
 * bitmap holds the scaled image, and localBitmap is a scratch surface drawn through localCanvas.
 * Each animator tick stores the angle in sweepAngle and posts a message whose callback calls
 * invalidate. onDraw then repaints the partly erased image. The canceled flag silences updates and
 * the completion callback while startSweep, reset or detaching cancels the animator.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;

/**
 * 雷达旋转效果的View
 */

public class RadarView extends View implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * Read from the RadarView styleable; when null, no bitmaps are built and onDraw draws nothing
     * of its own.
     */
    private Drawable drawable;
    /**
     * Size of the scaled image, at most the view size; onDraw uses it to centre the result.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * View size used for the last bitmap build; onMeasure rebuilds only when it changes.
     */
    private int width;
    private int height;

    private Paint paint;
    private Xfermode dstOutMode;
    private Canvas localCanvas;
    private Bitmap bitmap;
    private Bitmap localBitmap;

    /**
     * Start of the erased sector in degrees, as Canvas.drawArc reads it: 0 points to 3 o'clock and
     * angles grow clockwise, so -90 starts at the top.
     */
    private float angle;
    /**
     * Degrees erased so far, from 0 to 360; 0 shows the whole image.
     */
    private float sweepAngle;

    private ValueAnimator animator;

    private Handler handler;

    /**
     * Set true around each animator.cancel(); ValueAnimator.cancel() also delivers onAnimationEnd,
     * and this flag keeps that from counting as a finished sweep.
     */
    private boolean canceled;

    public RadarView(Context context) {
        super(context);
        init(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if(attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadarView);
            drawable = array.getDrawable(0);
            array.recycle();
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xffff0000);
        paint.setStrokeWidth(0);

        PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        // DST_OUT clears destination pixels wherever the source is opaque, so drawing the arc with
        // it cuts a wedge out of the image.
        dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

        // Redraws go through this handler's message 0x123, so reset and detach can drop pending
        // ones with removeMessages; the Handler uses the looper of the thread that constructs the
        // view.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                invalidate();
                return true;
            }
        });
    }

    public void startSweep() {
        startSweep(-90);
    }

    public void startSweep(float angle) {
        this.angle = angle;
        // Mutes callbacks while the previous animator is cancelled, so its end does not fire the
        // completion listener.
        canceled = true;
        if(animator != null) {
            animator.cancel();
        }
        // A new linear animator each call runs 0 to 360 in 1000 ms, or 0.36 degrees per ms; at 250
        // ms, the quarter from the top to 3 o'clock is erased.
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000l);
        animator.addUpdateListener(this);
        animator.addListener(this);
        canceled = false;
        animator.start();
    }

    /**
     * 恢复到最初状态
     */
    public void reset() {
        // Cancels silently, puts the sweep back to 0 and posts one redraw so the full image
        // reappears; removeMessages first leaves only that one pending.
        canceled = true;
        sweepAngle = 0;
        if(animator != null) {
            animator.cancel();
        }
        handler.removeMessages(0x123);
        handler.sendEmptyMessage(0x123);
        canceled = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int bWidth = MeasureSpec.getSize(widthMeasureSpec);
        int bHeight = MeasureSpec.getSize(heightMeasureSpec);

        // With AT_MOST the size follows the drawable's intrinsic size, raised to the background's
        // if that is larger; otherwise the size from super.onMeasure is kept.
        if(widthMode == MeasureSpec.AT_MOST) {
            if(drawable != null) {
                bWidth = drawable.getIntrinsicWidth();
            }
            if(getBackground() != null) {
                bWidth = Math.max(bWidth, getBackground().getIntrinsicWidth());
            }
        } else {
            bWidth = getMeasuredWidth();
        }
        if(heightMode == MeasureSpec.AT_MOST) {
            if(drawable != null) {
                bHeight = drawable.getIntrinsicHeight();
            }
            if(getBackground() != null) {
                bHeight = Math.max(bHeight, getBackground().getIntrinsicHeight());
            }
        } else {
            bHeight = getMeasuredHeight();
        }
        // Bitmaps are rebuilt only when the size differs from the previous pass, since measuring
        // can run many times.
        if(width != bWidth || height != bHeight) {
            width = bWidth;
            height = bHeight;
            if(drawable == null) {
                setMeasuredDimension(width, height);
                return;
            }
            // Intrinsic size minus padding, capped by the view size; for example, a 200 px wide
            // drawable with 10 px padding on each side in a 300 px view gives 180.
            bitmapWidth = Math.min(width, drawable.getIntrinsicWidth() - getPaddingLeft() - getPaddingRight());
            bitmapHeight = Math.min(height, drawable.getIntrinsicHeight() - getPaddingTop() - getPaddingBottom());
            if(bitmap != null) {
                bitmap.recycle();
            }
            if(localBitmap != null) {
                localBitmap.recycle();
            }
            bitmap = ImageUtil.drawableToBitmap(drawable, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444);
            // Scratch bitmap covering the whole view, in a format with an alpha channel so the
            // erased wedge stays transparent.
            localBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            localCanvas = new Canvas(localBitmap);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(localCanvas == null) {
            return;
        }
        // Clearing and repainting the full image each frame makes the erased wedge match only the
        // current sweepAngle.
        localCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        localCanvas.drawBitmap(bitmap, getPaddingLeft(), getPaddingTop(), null);
        paint.setXfermode(dstOutMode);
        // useCenter true makes a pie slice from the centre, and the rectangle reaches a pixel past
        // the edges so no rim of the image survives.
        localCanvas.drawArc(new RectF(getPaddingLeft() -1, getPaddingTop() -1, getPaddingLeft() + width +2, getPaddingTop() + width + 2),
                angle, sweepAngle, true, paint);
        // The scratch bitmap is offset by the padding plus half the gap between the view and image
        // sizes.
        canvas.drawBitmap(localBitmap, getPaddingLeft() + (width - bitmapWidth)/2,
                getPaddingTop() + (height - bitmapHeight)/2, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the sweep silently and drops any pending redraw once the view leaves the window.
        canceled = true;
        if(animator != null) {
            animator.cancel();
        }
        canceled = false;
        handler.removeMessages(0x123);
    }

    public void setOnSweepCompleteListener(OnSweepCompleteListener listener) {
        this.listener = listener;
    }

    private OnSweepCompleteListener listener;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Ticks that arrive while canceled is set are ignored.
        if(!canceled) {
            sweepAngle = (float) animation.getAnimatedValue();
            handler.sendEmptyMessage(0x123);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        LogUtils.debug("RadarView onAnimationEnd");
        // Only a sweep that runs to its end reaches the listener; an end caused by cancel() sees
        // canceled as true.
        if(listener != null && !canceled) {
            listener.onSweepComplete();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    public interface OnSweepCompleteListener {
        void onSweepComplete();
    }

}
