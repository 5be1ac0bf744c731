/*
 * Runs a three-two-one countdown in which each step shows one number image while the radar
 * performs one sweep. play() resets to the first image and pulses the whole layout up to 1.2 and
 * back over two 100 ms animations, then starts the first sweep. Each sweep completion reported by
 * the radar advances the image and sweeps again, and after the third the outer listener is told.
 * The scale animation is cancelled on detach, and sweep completions that arrive while detached are
 * ignored.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixnetor.common.util.AnimatorUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;

/**包含RadarView和定时图片的组合控件
 */

public class RadarLayout extends RelativeLayout implements RadarView.OnSweepCompleteListener {

    private RadarView radarView;
    private ImageView timeView;

    // 3s 2s 1s
    private final static int[] TIME_RES = {
            R.drawable.icon_gift_send_time3,
            R.drawable.icon_gift_send_time2,
            R.drawable.icon_gift_send_time1};
    /**
     * Index into TIME_RES of the image on screen: 0 to 2 during a run, and 3 once the countdown is
     * over.
     */
    private int currentTimeIndex;
    /**
     * Holds whichever scale step is current and is replaced at each step, so cancelling it stops
     * the pulse at any point.
     */
    private Animator animator;
    private RadarView.OnSweepCompleteListener onSweepCompleteListener;

    public RadarLayout(Context context) {
        this(context, null);
    }

    public RadarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_radar_layout, this);
        radarView = (RadarView) findViewById(R.id.radar_view);
        timeView = (ImageView) findViewById(R.id.iv_time);
        radarView.setOnSweepCompleteListener(this);
        // Being clickable makes this layout consume taps, so they do not fall through to views
        // behind the countdown.
        setClickable(true);
    }

    public void setOnSweepCompleteListener(RadarView.OnSweepCompleteListener onSweepCompleteListener) {
        this.onSweepCompleteListener = onSweepCompleteListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 取消动画
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onSweepComplete() {
        if (!ViewCompat.isAttachedToWindow(this)) {
            return;
        }

        // Trace: the first sweep moves the index to 1 and shows the 2 image, the second moves it
        // to 2 and shows the 1 image, and the third moves it to 3, which ends the countdown.
        currentTimeIndex++;
        if (currentTimeIndex < TIME_RES.length) {
            // play next time
            playNext();
        } else {
            // complete
            if (onSweepCompleteListener != null) {
                onSweepCompleteListener.onSweepComplete();
            }
        }
    }

    /**
     * True only while play() runs, so an animation end that fires during play, such as the old
     * animator's after its cancel, cannot start a sweep.
     */
    private boolean cancled;

    public void play() {
        LogUtils.debug("playplay");
        cancled=true;
        currentTimeIndex = 0;
        timeView.setImageResource(TIME_RES[currentTimeIndex]);
        // Stops a pulse still running from an earlier play; that pulse's own canceled flag then
        // keeps it from chaining or sweeping.
        if (animator != null) {
            animator.cancel();
        }
        // 开始放大缩小动画
        playScaleAniamtor(1f, 1.2f);
        // 重置扫描动画，准备
        radarView.reset();

        cancled=false;
    }

    private void playNext() {
        timeView.setImageResource(TIME_RES[currentTimeIndex]);
        radarView.startSweep();
    }

    private void playScaleAniamtor(final float from, final float to) {
        animator = AnimatorUtils.createScaleAnimator(this, from, to);
        animator.setDuration(100);
        animator.addListener(new AnimatorListenerAdapter() {
            // Held per animation, so a cancel ends only this step and stops it from chaining to
            // the next.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.debug("RadarLayout onAnimationEnd");
                if (canceled) {
                    return;
                }
                // 放大结束后再缩回；缩回结束后如果还没有取消，则开始扫描
                if (from < to) {
                    playScaleAniamtor(to, from);
                } else {
                    if (!cancled)
                        radarView.startSweep();
                }
            }
        });
        animator.start();
    }
}
