package com.ixnetor.community.ui.biz.chat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sees the touches on a chat's message list (a touch closes the keyboard and the panels).
 */
public interface ChatRecyclerTouchListener {
    void onChatRecyclerTouchListener(View v, MotionEvent event);
}
