/*
 * Builds a horizontal pair of text views in code, a grey title followed by a darker content text.
 * Callers fill them through setTitleText and setContentText.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One "title: content" line of a family notification.
 */
public class FamilyNotifiSubjectContentItemView extends LinearLayout {

    private final TextView titleView;
    private final TextView contentView;

    public FamilyNotifiSubjectContentItemView(Context context) {
        this(context, null);
    }

    public FamilyNotifiSubjectContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        titleView = new TextView(context);
        titleView.setTextColor(0xff999999);
        contentView = new TextView(context);
        contentView.setTextColor(0xff333333);
        // 8dp is converted to pixels by the screen density and truncated, giving 24px at density
        // 3. This gap separates the content from the title.
        contentView.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(titleView);
        addView(contentView);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }
}
