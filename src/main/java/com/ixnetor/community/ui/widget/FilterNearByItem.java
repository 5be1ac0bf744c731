package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.ixnetor.community.R;

/**
 * A choice of the nearby filter dialog (its text from the layout): the chosen one is marked with a
 * check and the theme colour.
 */
public class FilterNearByItem extends AppCompatTextView {

    public FilterNearByItem(Context context) {
        this(context, null);
    }

    public FilterNearByItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemVisiable(false);
    }

    /** Marks the item as the chosen one (true) or not. */
    public void setItemVisiable(boolean selected) {
        setSelected(selected);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? R.drawable.icon_filter_checked : 0, 0);
        setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.theme_color : R.color.black3));
    }
}
