/*
 * Inflates a fixed row layout into itself and keeps a reference to its right-hand text view. The
 * left label comes from the zoneItemLeftText attribute when the view is built from a layout. The
 * right text is written with setRightContent and read with getRightViewContent.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * A settings row: a label (attribute zoneItemLeftText) and a value on the right
 * (R.id.tv_right_text) with an arrow.
 */
public class CommonListItemView extends RelativeLayout {
    private final View mContentView;
    private final TextView mRightTv;

    public CommonListItemView(Context context) {
        this(context, null);
    }

    public CommonListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this view itself, so mContentView is the row and
        // the lookups below search its children.
        mContentView = LayoutInflater.from(context).inflate(R.layout.view_common_list_item, this, true);
        mRightTv = (TextView) mContentView.findViewById(R.id.tv_right_text);
        // Without attributes, the left label keeps whatever text the row layout gives it.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonListItemView);
            ((TextView) mContentView.findViewById(R.id.tv_left_text)).setText(a.getString(R.styleable.CommonListItemView_zoneItemLeftText));
            a.recycle();
        }
    }

    public View getContentView() {
        return mContentView;
    }

    public void setRightContent(String content) {
        mRightTv.setText(content);
    }

    public String getRightViewContent() {
        // Returns the right text as a String; an empty view gives "".
        return mRightTv.getText().toString();
    }
}
