package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.ixnetor.community.R;

/**
 * The button that opens (arrow) or closes the anchor's family list.
 */
public class FamilyListSwitches extends AppCompatImageView {

    public FamilyListSwitches(Context context) {
        this(context, null);
    }

    public FamilyListSwitches(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchIcon(true);
    }

    /**
     * @param display true: the list is closed and can be opened
     */
    public void switchIcon(boolean display) {
        setImageResource(display ? R.mipmap.icon_family_list_open : R.mipmap.icon_family_list_close);
    }
}
