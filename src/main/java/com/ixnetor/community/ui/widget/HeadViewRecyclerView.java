package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list with a header view set in code: the header stands right above the list (the list's
 * positions stay those of its adapter).
 */
public class HeadViewRecyclerView extends RecyclerView {
    private View headView;

    public HeadViewRecyclerView(Context context) {
        super(context);
    }

    public HeadViewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadView(View view) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null || view == headView) {
            return;
        }
        if (headView != null) {
            parent.removeView(headView);
        }
        headView = view;
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, parent.indexOfChild(this),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
