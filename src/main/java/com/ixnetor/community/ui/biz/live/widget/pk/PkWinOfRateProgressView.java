package com.ixnetor.community.ui.biz.live.widget.pk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.ixnetor.community.R;

public class PkWinOfRateProgressView extends View {

    private RectF arcRectF;

    private Paint paint;
    private Bitmap backgroundBitmap;


    public static float PADDING = 8.5f;
    public static int START_ANGLE = -90;
    /**
     * A negative full angle makes drawArc sweep counter-clockwise.
     */
    public static int FULL_ANGLE = -360;
    public static float PROGRESS_WIDTH = 2;
    public static int ANIMATION_DURATION = 300;
    private int displayProgress = 0;

    public PkWinOfRateProgressView(Context context) {
        super(context);
        initView();
    }

    public PkWinOfRateProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // The ring's bounds come from the bitmap size, not the view size, because the bitmap is
        // drawn at the view's origin.
        arcRectF = new RectF(dp2px(PADDING),dp2px(PADDING),getBackgroundBitmap().getWidth()-dp2px(PADDING),getBackgroundBitmap().getHeight()-dp2px(PADDING));
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp2px(PROGRESS_WIDTH));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(getBackgroundBitmap(),0,0,null);
        paint.setColor(Color.parseColor("#54514a"));
        canvas.drawArc(arcRectF,0,360,false,paint);
        paint.setColor(Color.parseColor("#f0d318"));
        // Android measures angles from 3 o'clock going clockwise, so -90 starts the arc at 12
        // o'clock.
        canvas.drawArc(arcRectF,START_ANGLE,displayProgress,false,paint);
    }

    public void setProgress(final int progress){
        // For example, progress 67 gives -360 × 0.67 = -241.2, which truncates to -241. Each call
        // animates again from 0.
        final ValueAnimator animator = ValueAnimator.ofInt(0,(int)(FULL_ANGLE*(progress/100f)));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                displayProgress = (Integer) animation.getAnimatedValue();
                System.out.println("display:"+displayProgress);
                // invalidate schedules onDraw, which reads the new displayProgress.
                invalidate();
            }
        });
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    public Bitmap getBackgroundBitmap(){
        if(backgroundBitmap == null){
            // The bitmap is decoded on the first call and then cached for later draws.
            backgroundBitmap =  BitmapFactory.decodeResource(getResources(),R.mipmap.icon_rate_of_win);
        }
        return backgroundBitmap;
    }

    public int dp2px(float dip) {
        final float scale = getContext().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 rounds instead of truncating. For example, 8.5dp at density 3 gives 25.5 +
        // 0.5, which becomes 26px.
        return (int) (dip * scale + 0.5f);
    }

}
