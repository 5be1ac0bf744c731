/*
 * Tracks an expanded flag and mirrors it in visibility: expanded shows the layout, collapsed makes
 * it GONE so it takes no space, and toggle switches between the two.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that is shown expanded or collapsed (hidden).
 */
public class ExpandableRelativeLayout extends RelativeLayout {
    /**
     * Starts true whatever visibility the XML gives; only expand and collapse change it.
     */
    private boolean expanded = true;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(View.VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(View.GONE);
    }

    public void toggle() {
        if (expanded) collapse();
        else expand();
    }
}
