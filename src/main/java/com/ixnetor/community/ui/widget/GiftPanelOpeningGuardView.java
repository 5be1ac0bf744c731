package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The "become a guard" entry shown on the guard tab of the gift panel.
 */
public class GiftPanelOpeningGuardView extends FrameLayout {

    public GiftPanelOpeningGuardView(Context context) {
        super(context);
    }

    public GiftPanelOpeningGuardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
