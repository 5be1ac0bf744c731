/*
 * Inflates one level cell whose icon and name come from the statusLevel XML attribute, and hides
 * its dot until setDotVisisble(true) is called. The level is read once at construction and cannot
 * be changed afterwards.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * One of the five invite levels: its icon and name, and a dot on the user's current level.
 */
public class IxneTorStatusItemView extends LinearLayout {
    /**
     * Icons in level order: level n uses index n - 1.
     */
    private static final int[] LEVEL_ICONS = {R.mipmap.icon_ixnetor_level_1, R.mipmap.icon_ixnetor_level_2,
            R.mipmap.icon_ixnetor_level_3, R.mipmap.icon_ixnetor_level_4, R.mipmap.icon_ixnetor_level_5};
    private final View dot;

    public IxneTorStatusItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.view_ixnetor_status_item, this);
        dot = findViewById(R.id.v_status_dot);
        // When attrs carry no statusLevel, the cell shows level 1.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IxneTorStatusItemView);
        int level = a.getInt(R.styleable.IxneTorStatusItemView_statusLevel, 1);
        a.recycle();
        // Clamped into 1..5 so the array index is always valid; statusLevel 0 shows level 1 and
        // statusLevel 9 shows level 5.
        level = Math.max(1, Math.min(LEVEL_ICONS.length, level));
        ((ImageView) findViewById(R.id.iv_status_icon)).setImageResource(LEVEL_ICONS[level - 1]);
        ((TextView) findViewById(R.id.tv_status_name)).setText(context.getString(R.string.ixnetor_level_name, level));
        setDotVisisble(false);
    }

    public void setDotVisisble(boolean visible) {
        // INVISIBLE keeps the dot's space, so cells line up whether or not they are marked.
        dot.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
