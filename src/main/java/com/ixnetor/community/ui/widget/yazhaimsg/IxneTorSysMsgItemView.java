package com.ixnetor.community.ui.widget.yazhaimsg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One "title: content" line of a general system notification; the titles of a card are made as wide as the
 * widest one so the contents line up.
 */
public class IxneTorSysMsgItemView extends LinearLayout {

    public final TextView mItemTitle;
    public final TextView mItemContent;

    public IxneTorSysMsgItemView(Context context) {
        this(context, null);
    }

    public IxneTorSysMsgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mItemTitle = new TextView(context);
        mItemTitle.setTextColor(0xff999999);
        mItemContent = new TextView(context);
        mItemContent.setTextColor(0xff333333);
        addView(mItemTitle);
        addView(mItemContent);
    }

    /** The width the title needs for its text. */
    public int getTitleItemWidth() {
        CharSequence text = mItemTitle.getText();
        return text == null ? 0 : (int) Math.ceil(mItemTitle.getPaint().measureText(text.toString()))
                + mItemTitle.getPaddingLeft() + mItemTitle.getPaddingRight();
    }

    public void setTitleItemWidth(int width) {
        LayoutParams params = (LayoutParams) mItemTitle.getLayoutParams();
        params.width = width;
        mItemTitle.setLayoutParams(params);
    }
}
