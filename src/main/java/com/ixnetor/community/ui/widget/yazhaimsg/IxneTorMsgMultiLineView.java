/*
 * Stacks five children vertically in a fixed order: the time line, the title, the content, the
 * card time, and a vertical container for the caller's extra lines. The text views are public and
 * final so the caller fills them directly.
 */
package com.ixnetor.community.ui.widget.yazhaimsg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A general system notification: a time line, then a card with a title, a text, its time and any number of
 * "title: content" lines (mBottomMsgContentLayout).
 */
public class IxneTorMsgMultiLineView extends LinearLayout {

    public final TextView ixnetorMsgTime;
    public final TextView mTopMsgTitle;
    public final TextView mTopMsgContent;
    public final TextView mTopMsgTime;
    public final LinearLayout mBottomMsgContentLayout;

    public IxneTorMsgMultiLineView(Context context) {
        this(context, null);
    }

    public IxneTorMsgMultiLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 12dp in pixels: at density 2 that is 24 px left and right and 12 px top and bottom.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        ixnetorMsgTime = text(context, 0xff999999, 12);
        mTopMsgTitle = text(context, 0xff333333, 16);
        mTopMsgContent = text(context, 0xff666666, 14);
        mTopMsgTime = text(context, 0xff999999, 12);
        mBottomMsgContentLayout = new LinearLayout(context);
        mBottomMsgContentLayout.setOrientation(VERTICAL);
        addView(ixnetorMsgTime);
        addView(mTopMsgTitle);
        addView(mTopMsgContent);
        addView(mTopMsgTime);
        // The container starts empty; the caller adds the line views to it.
        addView(mBottomMsgContentLayout);
    }

    /**
     * Gives each text view a color and a size in sp, the unit that setTextSize(float) uses.
     */
    private static TextView text(Context context, int color, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(color);
        view.setTextSize(sp);
        return view;
    }
}
