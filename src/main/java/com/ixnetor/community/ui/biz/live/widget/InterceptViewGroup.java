package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the chat: while intercepting, touches go to the room (likes, paging) instead of the chat.
 */
public class InterceptViewGroup extends FrameLayout {
    private boolean intercept = true;

    public InterceptViewGroup(Context context) {
        super(context);
    }

    public InterceptViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercept && ev.getAction() == MotionEvent.ACTION_MOVE || super.onInterceptTouchEvent(ev);
    }
}
