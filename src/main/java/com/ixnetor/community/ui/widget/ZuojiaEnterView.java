/*
 * Shows a room entry notice. The car picture and message slide in from the right screen edge over
 * 600 ms, hold for 2 s and slide out to the left over 600 ms, and then the view hides. An entry
 * that arrives before the room is joined is parked in one pending slot, and delayShowZuojiaEnter
 * plays it one second later. The running flag is true from the start of an effect until it ends,
 * is cancelled or clean() runs. Both listeners hear the start; only OnGiftAnimationListener hears
 * an end, and only one that was not cancelled.
 */
package com.ixnetor.community.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.hotdata.ResourceMotoringBean;
import com.ixnetor.community.entity.hotdata.RespMotoringList;
import com.ixnetor.community.entity.im.room.PushZuojiaEnter;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.util.UiTool;

/**
 * Someone drives into the room: the car slides in with "xx arrived by car", stays a moment and
 * leaves. Only one car at a time.
 */
public class ZuojiaEnterView extends FrameLayout {

    public interface OnGiftAnimationListener {
        void onAnimationStart();

        void onAnimationEnd(Animator animation);
    }

    public interface OnGiftAnimationStartListener {
        void onStart();
    }

    private final SimpleDraweeView ivCar;
    private final TextView tvTips;
    /**
     * Set true at the start of showZuojiaEnterNormalEffect and false on animation end and in
     * clean(); callers can also set it through setRunning.
     */
    private boolean running;
    private OnGiftAnimationListener onGiftAnimationListener;
    private OnGiftAnimationStartListener onGiftAnimationStartListener;
    private AnimatorSet animatorSet;
    /**
     * A single slot: a second early entry replaces the first, which is then never shown.
     */
    private PushZuojiaEnter pendingEnter;

    public ZuojiaEnterView(Context context) {
        this(context, null);
    }

    public ZuojiaEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_zuojia_enter, this);
        ivCar = (SimpleDraweeView) findViewById(R.id.iv_zuojia_car);
        tvTips = (TextView) findViewById(R.id.tv_zuojia_tips);
        setVisibility(GONE);
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setOnGiftAnimationListener(OnGiftAnimationListener listener) {
        this.onGiftAnimationListener = listener;
    }

    public OnGiftAnimationListener getOnGiftAnimationListener() {
        return onGiftAnimationListener;
    }

    public void setOnGiftAnimationStartListener(OnGiftAnimationStartListener listener) {
        this.onGiftAnimationStartListener = listener;
    }

    /**
     * The car's own effect is not there: the plain slide-in.
     */
    public void showZuojiaEnterNormalEffect(PushZuojiaEnter enter) {
        // Marked running before anything else, so callers see it busy even before the animator
        // starts.
        running = true;
        tvTips.setText(enter.msg);
        ResourceMotoringBean car = null;
        // Looks up the car list kept under key 4 in the shared resource map and matches the user's
        // vehicleid as a string key. A missing list, user or match leaves car null.
        Object list = ResourceListUpdateHelper.getInstance().resourceListMap.get(4);
        if (list instanceof RespMotoringList && enter.user != null) {
            car = ((RespMotoringList) list).findResourceBeanByKey(String.valueOf(enter.user.vehicleid));
        }
        // Without a car or icon the picture keeps whatever it showed last.
        if (car != null && car.icon != null) {
            ivCar.setImageURI(UiTool.getSrcPic(car.icon));
        }
        setVisibility(VISIBLE);
        int width = ScreenUtils.getScreenWidth(getContext());
        // Screen width offsets start the view just off the right edge and end it just off the left
        // edge.
        ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationX", width, 0);
        in.setDuration(600);
        // Animating from 0 to 0 holds the view in place for 2 s within the sequence, for 3.2 s in
        // all.
        ObjectAnimator stay = ObjectAnimator.ofFloat(this, "translationX", 0, 0);
        stay.setDuration(2000);
        ObjectAnimator out = ObjectAnimator.ofFloat(this, "translationX", 0, -width);
        out.setDuration(600);
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(in, stay, out);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // Belongs to this one AnimatorSet's listener, so each effect tracks its own cancel.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (onGiftAnimationStartListener != null) {
                    onGiftAnimationStartListener.onStart();
                }
                if (onGiftAnimationListener != null) {
                    onGiftAnimationListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            // Runs after a cancel as well, so the view always hides and running always clears. The
            // cancelled flag only keeps the end report from the listener.
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
                running = false;
                if (!cancelled && onGiftAnimationListener != null) {
                    onGiftAnimationListener.onAnimationEnd(animation);
                }
            }
        });
        animatorSet.start();
    }

    /**
     * An entry to show now, or (shouldShow false) after the room is ready.
     */
    public void showZuojiaEnter(PushZuojiaEnter enter, RespJoinRoom joinRoom, boolean shouldShow) {
        // Plays now only with both a true shouldShow and a joined room; otherwise the entry waits
        // in the pending slot.
        if (shouldShow && joinRoom != null) {
            showZuojiaEnterNormalEffect(enter);
        } else {
            pendingEnter = enter;
        }
    }

    public void delayShowZuojiaEnter(RespJoinRoom joinRoom) {
        // The slot is cleared before posting, so a second call cannot play the same entry twice.
        if (pendingEnter != null && joinRoom != null) {
            PushZuojiaEnter enter = pendingEnter;
            pendingEnter = null;
            postDelayed(() -> showZuojiaEnterNormalEffect(enter), 1000);
        }
    }

    /**
     * Cancelling the set fires its end callback, which hides the view and clears running before
     * the lines below do the same again. The pending entry is dropped too.
     */
    public void clean() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        pendingEnter = null;
        running = false;
        setVisibility(GONE);
    }

    public void cancle() {
        clean();
    }
}
