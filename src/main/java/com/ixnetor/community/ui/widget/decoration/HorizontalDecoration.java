/*
 * Spaces the items of a horizontal RecyclerView by putting 5dp of room before each item except the
 * first.
 */
package com.ixnetor.community.ui.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnetor.common.util.DensityUtil;

/**
 * Spaces the items of a horizontal list (the room's viewer avatars) 5dp apart.
 */
public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public HorizontalDecoration(Context context) {
        mSpace = DensityUtil.dip2px(context, 5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no left gap and any other position gets mSpace. A view with no adapter
        // position gives -1, so it also gets the gap.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(position == 0 ? 0 : mSpace, 0, 0, 0);
    }
}
