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
 * A row of the call settings: a title, and on the right a text with an arrow (a choice) or a
 * switch. The switch shows the row's selected state; a tap on it asks the SwitchOperator to
 * change it (switchChange with the switch, the new state and the row's id).
 */
public class SingleLiveSettingItem extends LinearLayout {

    private final TextView titleView;
    private final TextView rightContent;
    private final ImageView rightArrow;
    private final ImageView switchView;
    private SwitchOperator switchOperator;

    public SingleLiveSettingItem(Context context) {
        this(context, null);
    }

    public SingleLiveSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtil.dip2px(16);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(DensityUtil.dip2px(50));

        String title = null;
        boolean isSwitch = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SingleLiveSettingItem);
            title = a.getString(R.styleable.SingleLiveSettingItem_sl_title);
            isSwitch = a.getBoolean(R.styleable.SingleLiveSettingItem_sl_switch, false);
            a.recycle();
        }
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(getResources().getColor(R.color.black_text_color));
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightContent = new TextView(context);
        rightContent.setTextColor(getResources().getColor(R.color.gray));
        addView(rightContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightArrow = new ImageView(context);
        rightArrow.setImageResource(R.mipmap.icon_singlelive_indicator);
        addView(rightArrow, new LayoutParams(DensityUtil.dip2px(16), DensityUtil.dip2px(16)));

        switchView = new ImageView(context);
        switchView.setImageResource(R.drawable.selector_single_live_switch);
        addView(switchView, new LayoutParams(DensityUtil.dip2px(44), DensityUtil.dip2px(24)));

        switchView.setVisibility(isSwitch ? VISIBLE : GONE);
        rightArrow.setVisibility(isSwitch ? GONE : VISIBLE);
        switchView.setOnClickListener(v -> {
            if (switchOperator != null) {
                switchOperator.switchChange(switchView, !switchView.isSelected(), getId());
            }
        });
    }

    public void setSwitchOperator(SwitchOperator switchOperator) {
        this.switchOperator = switchOperator;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightArrow(boolean show) {
        rightArrow.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightContent(String content) {
        rightContent.setText(content);
    }

    public void setRightContentColor(int color) {
        rightContent.setTextColor(color);
    }

    public String getRightContent() {
        return rightContent.getText().toString();
    }

    public interface SwitchOperator {
        /** The switch of row id was tapped: isChecked is the state asked for. */
        void switchChange(View switchView, boolean isChecked, int id);
    }
}
