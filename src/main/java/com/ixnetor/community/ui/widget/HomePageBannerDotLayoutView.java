package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

/**
 * The row of dots under a banner: one dot a page, the current page's dot highlighted.
 */
public class HomePageBannerDotLayoutView extends LinearLayout {

    public HomePageBannerDotLayoutView(Context context) {
        this(context, null);
    }

    public HomePageBannerDotLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Puts count dots (the first one highlighted). */
    public void initDot(int count) {
        removeAllViews();
        int size = DensityUtil.dip2px(6);
        int margin = DensityUtil.dip2px(3);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            dot.setBackgroundResource(R.drawable.banner_dot);
            addView(dot, params);
        }
        selectDot(0);
    }

    /** Highlights the dot of the index (an index out of the row highlights none). */
    public void selectDot(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
