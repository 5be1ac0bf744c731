package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

/**
 * A small badge with the sex sign and the age of a user (1 boy: blue, else girl: pink); an age
 * of 0 or less shows the sign alone.
 */
public class SexAgeView extends AppCompatTextView {

    public SexAgeView(Context context) {
        this(context, null);
    }

    public SexAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTextColor(0xFFFFFFFF);
        int padding = DensityUtil.dip2px(4);
        setPadding(padding, 0, padding, 0);
    }

    public void setSex(int sex, int age) {
        boolean boy = sex == 1;
        String sign = boy ? "\u2642" : "\u2640";
        setText(age > 0 ? sign + " " + age : sign);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtil.dip2px(8));
        background.setColor(ContextCompat.getColor(getContext(), boy ? R.color.boy_text_color : R.color.girl_text_color));
        setBackground(background);
    }
}
