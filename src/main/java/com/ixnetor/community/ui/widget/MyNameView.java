/*
 * Builds a centred badge with white text, fixed padding and a drawable background, and fills its
 * text from an achievement title bean.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.zone.AchievementListBean;

/**
 * An honour title shown as a small badge.
 */
public class MyNameView extends YzTextView {

    public MyNameView(Context context) {
        this(context, null);
    }

    public MyNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Padding is 6 left and right and 2 top and bottom, each value passed through
        // DensityUtil.dip2px.
        int pad = DensityUtil.dip2px(6);
        setPadding(pad, DensityUtil.dip2px(2), pad, DensityUtil.dip2px(2));
        setTextColor(getResources().getColor(R.color.white));
        setBackgroundResource(R.drawable.shape_my_name_badge);
    }

    public void setData(AchievementListBean.UsertitleBean title) {
        // A null title clears the text, so the badge does not keep the previous title.
        setText(title == null ? "" : title.getTitle());
    }
}
