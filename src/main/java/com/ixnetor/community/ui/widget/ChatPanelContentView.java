/*
 * A FrameLayout with only the two standard constructors and no behaviour of its own.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The content of the customer service chat's panel.
 */
public class ChatPanelContentView extends FrameLayout {

    public ChatPanelContentView(Context context) {
        super(context);
    }

    public ChatPanelContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
