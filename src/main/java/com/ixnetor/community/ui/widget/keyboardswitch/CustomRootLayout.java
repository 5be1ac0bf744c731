package com.ixnetor.community.ui.widget.keyboardswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of a screen with a keyboard and a panel (the chat). When its height shrinks or grows
 * by more than a quarter of the screen while its width stays, the soft keyboard has appeared or
 * gone, which it tells KeyboardUtil.
 */
public class CustomRootLayout extends LinearLayout {

    public CustomRootLayout(Context context) {
        super(context);
    }

    public CustomRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0 || w != oldw) {
            return;
        }
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        if (oldh - h > threshold) {
            KeyboardUtil.onKeyboardShowing(true);
        } else if (h - oldh > threshold) {
            KeyboardUtil.onKeyboardShowing(false);
        }
    }
}
