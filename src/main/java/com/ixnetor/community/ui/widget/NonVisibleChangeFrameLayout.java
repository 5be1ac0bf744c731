package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The live room's root: other code cannot hide it through setVisibility; only
 * setActualVisibility changes it (the room decides when it is shown).
 */
public class NonVisibleChangeFrameLayout extends FrameLayout {

    public NonVisibleChangeFrameLayout(Context context) {
        super(context);
    }

    public NonVisibleChangeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
    }

    public void setActualVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
