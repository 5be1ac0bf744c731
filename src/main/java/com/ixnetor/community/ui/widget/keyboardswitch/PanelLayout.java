package com.ixnetor.community.ui.widget.keyboardswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The panel (expressions, more functions) shown in place of the soft keyboard under the chat input.
 */
public class PanelLayout extends FrameLayout {

    public PanelLayout(Context context) {
        super(context);
    }

    public PanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
