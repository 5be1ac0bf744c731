package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.ixnetor.common.util.DensityUtil;

/**
 * The title of a section of the settings.
 */
public class SettingTitleItem extends AppCompatTextView {

    public SettingTitleItem(Context context) {
        this(context, null);
    }

    public SettingTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = DensityUtil.dip2px(16);
        setPadding(pad, pad / 2, pad, pad / 2);
        setTextColor(0xFF888888);
    }
}
