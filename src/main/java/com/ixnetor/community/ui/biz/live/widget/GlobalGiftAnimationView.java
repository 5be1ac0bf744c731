/*
 * One-off banner: startGlobalGiftAnimation creates a new view per call, adds it at the top of the
 * given parent, and slides it across over eight seconds before removing it. Calls close together
 * produce separate overlapping banners. clear removes every banner still in the parent.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.im.msgpush.BroadcastBean;
import com.ixnetor.community.util.UiTool;

/**
 * A big gift sent in another room crosses the top of this room as a banner.
 */
public class GlobalGiftAnimationView extends FrameLayout {
    private final TextView tvMsg;
    private final SimpleDraweeView ivGift;

    public GlobalGiftAnimationView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_global_gift_animation, this);
        tvMsg = (TextView) findViewById(R.id.tv_global_gift_msg);
        ivGift = (SimpleDraweeView) findViewById(R.id.iv_global_gift_icon);
    }

    public static void startGlobalGiftAnimation(ViewGroup parent, BroadcastBean bean, String icon) {
        // Nothing is added without a parent or message info.
        if (parent == null || bean == null || bean.info == null) {
            return;
        }
        final GlobalGiftAnimationView view = new GlobalGiftAnimationView(parent.getContext());
        view.tvMsg.setText(bean.info.msg);
        // Without an icon, the gift image stays empty.
        if (icon != null) {
            view.ivGift.setImageURI(UiTool.getSrcPic(icon));
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        parent.addView(view, lp);
        int width = ScreenUtils.getScreenWidth(parent.getContext());
        // Moves from one screen width right to one width left. On a 1080 px screen, translationX
        // runs from 1080 to -1080, so a banner no wider than the screen starts and ends fully off
        // screen.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", width, -width);
        animator.setDuration(8000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The banner may already have been taken out by clear, so it is removed only if it
                // still has a parent.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });
        animator.start();
    }

    public static void clear(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        // Walks backwards so removing a child does not shift the indices still to be checked.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof GlobalGiftAnimationView) {
                parent.removeViewAt(i);
            }
        }
    }
}
