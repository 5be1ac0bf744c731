/*
 * While receiving is on, listens on the app's event bus for BroadcastBean events. Each message is
 * shown in a single-line TextView that slides from the right edge until it is fully past the left
 * edge over eight seconds. startReceiveRadio and stopReceiveRadio register and unregister with the
 * bus, and setFamilyOpen hides the text and stops new scrolls from starting.
 */
package com.ixnetor.community.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.community.entity.im.msgpush.BroadcastBean;

/**
 * The whole-site broadcast line in the room's top bar: each broadcast scrolls through once. It is
 * hidden while the family list is open.
 */
public class RoomHomepageBroadcastView extends FrameLayout {
    private final TextView tvBroadcast;
    /**
     * Guards against registering or unregistering with the bus twice.
     */
    private boolean receiving;
    private boolean familyOpen;
    private ObjectAnimator scrollAnimator;

    public RoomHomepageBroadcastView(Context context) {
        this(context, null);
    }

    public RoomHomepageBroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvBroadcast = new TextView(context);
        tvBroadcast.setSingleLine();
        tvBroadcast.setTextColor(0xffffffff);
        tvBroadcast.setTextSize(12);
        addView(tvBroadcast, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void startReceiveRadio() {
        if (!receiving) {
            receiving = true;
            EventBus.get().register(this);
        }
    }

    public void stopReceiveRadio() {
        if (receiving) {
            receiving = false;
            EventBus.get().unregister(this);
        }
        // The text is cleared even when the view was already stopped; a scroll animator that is
        // running is left alone.
        tvBroadcast.setText("");
    }

    public void setFamilyOpen(boolean familyOpen) {
        this.familyOpen = familyOpen;
        // INVISIBLE keeps the text's layout in place. An animation that is already running keeps
        // moving the hidden text.
        tvBroadcast.setVisibility(familyOpen ? INVISIBLE : VISIBLE);
    }

    @Subscribe
    public void onEvent(BroadcastBean broadcastBean) {
        if (broadcastBean == null || broadcastBean.info == null || TextUtils.isEmpty(broadcastBean.info.msg)) {
            return;
        }
        tvBroadcast.setText(broadcastBean.info.msg);
        // The message is set but not scrolled while the family list is open or before the view has
        // a width, because the scroll starts at the view's width.
        if (familyOpen || getWidth() == 0) {
            return;
        }
        // A new broadcast cancels the previous scroll, so two animators never drive translationX
        // at once.
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        // The text starts at the right edge and ends once its measured width has passed the left
        // edge. In a 300 px view, a 500 px message runs from 300 to -500.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tvBroadcast, "translationX", getWidth(), -tvBroadcast.getPaint().measureText(broadcastBean.info.msg));
        // The duration is 8000 ms whatever the message length, so longer messages move faster.
        animator.setDuration(8000);
        scrollAnimator = animator;
        animator.start();
    }
}
