package com.ixnetor.community.ui.biz.zone.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A scroll view that keeps whether it is scrolled to its top (isTop).
 */
public class CunstomScroolView extends NestedScrollView {
    public boolean isTop = true;

    public CunstomScroolView(Context context) {
        super(context);
    }

    public CunstomScroolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        isTop = t <= 0;
    }
}
