/*
 * Message-list layout manager whose vertical scrolling can be switched off with setScrollEnabled;
 * horizontal scrolling is left to the superclass unchanged.
 */
package com.ixnetor.community.ui.biz.chat.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The message list's layout manager; vertical scrolling can be switched off.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must allow it, so a horizontal manager stays non-scrolling vertically even when
        // enabled.
        return scrollEnabled && super.canScrollVertically();
    }
}
