/*
 * Inflates one prize cell with two setters. setIvAwardBg swaps the cell's background image and can
 * be called repeatedly to highlight the cell. setAward loads the prize image from its address and
 * sets the prize name.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.util.UiTool;

/**
 * One prize cell of the turntable: background (highlighted while the draw runs over it), the
 * prize's image and name.
 */
public class LuckDrawItemView extends FrameLayout {
    private ImageView ivAwardBg;
    private ImageView ivAward;
    private TextView tvAwardName;

    public LuckDrawItemView(Context context) {
        this(context, null);
    }

    public LuckDrawItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_luck_draw_item, this);
        ivAwardBg = findViewById(R.id.iv_award_bg);
        ivAward = findViewById(R.id.iv_award);
        tvAwardName = findViewById(R.id.tv_award_name);
    }

    /**
     * Takes a drawable resource id; each call replaces the previous background.
     */
    public void setIvAwardBg(int resId) {
        ivAwardBg.setImageResource(resId);
    }

    public void setAward(String image, String name) {
        // The address goes through UiTool.getSrcPic before loading, the same way
        // HeatDegreeTop5View loads avatars, but no placeholder is passed here.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(image), ivAward);
        tvAwardName.setText(name);
    }
}
