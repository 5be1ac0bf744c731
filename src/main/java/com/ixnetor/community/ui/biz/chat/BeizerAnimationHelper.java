/*
 * Animates a temporary icon along a quadratic Bézier curve from one view's window position to
 * another's, then removes the icon and calls the listener. The icon is added to the activity's
 * decor view and moved on each frame of a 400 ms ValueAnimator. It is taken away in onAnimationEnd
 * before animationEnd is called.
 */
package com.ixnetor.community.ui.biz.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnetor.community.R;

/**
 * Flies a small voice icon on a curve from the record timer (start) to the bubble of the new voice message (end),
 * then tells the listener.
 */
public class BeizerAnimationHelper {

    public interface OnSendMsgAnimationListener {
        void animationEnd();
    }

    private final View start;
    private final View end;
    private final Activity activity;
    private final OnSendMsgAnimationListener listener;

    public BeizerAnimationHelper(View start, View end, Activity activity, OnSendMsgAnimationListener listener) {
        this.start = start;
        this.end = end;
        this.activity = activity;
        this.listener = listener;
    }

    public void startAnimation() {
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int[] from = new int[2];
        int[] to = new int[2];
        start.getLocationInWindow(from);
        end.getLocationInWindow(to);
        final PointF p0 = new PointF(from[0], from[1]);
        final PointF p2 = new PointF(to[0], to[1]);
        // The control point lies midway across and 200 px above the higher of the two points, so
        // the path arcs upward; from (100, 1500) to (500, 800) it is (300, 600).
        final PointF p1 = new PointF((p0.x + p2.x) / 2, Math.min(p0.y, p2.y) - 200);
        final ImageView flyer = new ImageView(activity);
        flyer.setImageResource(R.mipmap.icon_record_oringe);
        root.addView(flyer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                float u = 1 - t;
                // The quadratic Bézier formula; with the points above, t = 0.5 gives (300, 875).
                flyer.setX(u * u * p0.x + 2 * u * t * p1.x + t * t * p2.x);
                flyer.setY(u * u * p0.y + 2 * u * t * p1.y + t * t * p2.y);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removed before the callback, so the listener never sees the icon.
                root.removeView(flyer);
                listener.animationEnd();
            }
        });
        animator.start();
    }
}
