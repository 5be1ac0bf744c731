package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

/**
 * A row of the settings: a title and, on the right, a text (with an arrow) or a switch
 * (app:si_switch) whose selected state is the setting.
 */
public class SettingItem extends LinearLayout {

    private final TextView titleView;
    private final TextView rightText;
    private final View rightView;

    public SettingItem(Context context) {
        this(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtil.dip2px(16);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(DensityUtil.dip2px(48));
        setBackgroundColor(0xFFFFFFFF);

        String title = null;
        boolean isSwitch = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
            title = a.getString(R.styleable.SettingItem_si_title);
            isSwitch = a.getBoolean(R.styleable.SettingItem_si_switch, false);
            a.recycle();
        }
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(getResources().getColor(R.color.black_text_color));
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightText = new TextView(context);
        rightText.setTextColor(getResources().getColor(R.color.gray));
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (isSwitch) {
            ImageView switchView = new ImageView(context);
            switchView.setImageResource(R.drawable.selector_single_live_switch);
            addView(switchView, new LayoutParams(DensityUtil.dip2px(44), DensityUtil.dip2px(24)));
            rightView = switchView;
        } else {
            rightView = rightText;
        }
    }

    public void setItemTitle(String title) {
        titleView.setText(title);
    }

    public void setItemRightText(String text) {
        rightText.setText(text);
    }

    public String getItemRightText() {
        return rightText.getText().toString();
    }

    /** The switch of a switch row, else the right text. */
    public View getItemRightView() {
        return rightView;
    }
}
