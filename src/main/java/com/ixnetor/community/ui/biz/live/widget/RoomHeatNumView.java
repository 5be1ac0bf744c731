/*
 * Shows either a heat number or a scrolling broadcast message in the same spot. startBroadCast
 * hides the number, scrolls the message left by its width plus 30 px at 160 px/s after a 1 s
 * delay, then snaps it back, and the number returns when the animation set ends. A new broadcast
 * cancels the running one, and stopHeatBroadcast cancels it and snaps the text back.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * 人气值
 */
public class RoomHeatNumView extends FrameLayout implements Animator.AnimatorListener {

    private Context context;
    private YzTextView tv_content;
    private YzTextView yztv_heat_num;
    private AnimatorSet animatorSet;
    private ObjectAnimator reverseAnimator;

    public RoomHeatNumView(@NonNull Context context) {
        this(context, null);
    }

    public RoomHeatNumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_room_heat_num, this);
        tv_content = (YzTextView) findViewById(R.id.tv_content);
        yztv_heat_num = (YzTextView) findViewById(R.id.yztv_heat_num);
    }

    public void startBroadCast(String message) {
        // A message StringUtils.isEmpty rejects is ignored and leaves the current display as it
        // is.
        if (StringUtils.isEmpty(message)) {
            return;
        }

        tv_content.setText(message);
        // A single-value ofFloat animates from the current translation to 0, so this 10 ms
        // animator snaps the text back wherever it stopped.
        reverseAnimator = ObjectAnimator.ofFloat(tv_content, "translationX", 0);
        reverseAnimator.setDuration(10);
        // Cancelling a running set fires onAnimationEnd, which restores the number and clears
        // animatorSet; the reverse then resets the old scroll position.
        if (animatorSet != null) {
            animatorSet.cancel();
            reverseAnimator.start();
        }
        // After the cancel, whose end callback shows the heat number again.
        setBroadCastState(true);
        animatorSet = new AnimatorSet();
        Rect textBounds = new Rect();
        // Measures the text's pixel width with the view's paint, which sets the scroll distance.
        tv_content.getPaint().getTextBounds(tv_content.getText().toString(), 0, tv_content.getText().length(), textBounds);
        int textWidth = textBounds.width();
        ObjectAnimator animator = ObjectAnimator.ofFloat(tv_content, "translationX", 0, -textWidth - 30);
        // Duration in ms at 160 px per second; e.g. a width of 290 gives (290 + 30) / 160 * 1000 =
        // 2000 ms.
        int duration = (int) Math.ceil((textWidth + 30) * 1.0f/ 160 * 1000);
        animator.setDuration(duration);
        animator.setStartDelay(1000);
        // A null interpolator makes ValueAnimator move linearly, so the scroll speed stays
        // constant.
        animator.setInterpolator(null);
        // Scroll, then snap back; the listener sits on the set so its end fires once, after both
        // animations.
        animatorSet.playSequentially(animator, reverseAnimator);
        animatorSet.addListener(this);
        animatorSet.start();
    }

    public void setHeatNumStr(String heatNumStr) {
        yztv_heat_num.setText(heatNumStr);
    }

    private void setBroadCastState(boolean isBroadCast) {
        if (isBroadCast) {
            tv_content.setVisibility(View.VISIBLE);
            yztv_heat_num.setVisibility(View.INVISIBLE);
        } else {
            yztv_heat_num.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);

        }
    }

    /**
     * Cancelling fires onAnimationEnd and restores the number; the reverse runs even when no set
     * is active.
     */
    private void cleanEvent() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if (reverseAnimator != null) {
            reverseAnimator.start();
        }
    }

    public void stopHeatBroadcast() {
        cleanEvent();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        setBroadCastState(false);
        // Detaches the listener and clears the field so the next startBroadCast does not cancel a
        // finished set.
        animation.removeListener(this);
        animatorSet = null;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Clears both texts only; visibility and any running animation stay unchanged.
     */
    public void reset() {
        yztv_heat_num.setText("");
        tv_content.setText("");
    }
}
