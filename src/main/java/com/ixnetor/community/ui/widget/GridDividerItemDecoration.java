/*
 * Reserves a gap right of and below every cell for two optional divider drawables, then paints
 * them into those gaps. getItemOffsets gives each child the same right and bottom inset. onDraw
 * fills exactly those strips for each child on screen. The vertical strip is stretched down by the
 * horizontal divider's thickness so the two meet at the corner. A divider that is not set takes no
 * space.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines between the cells of a grid: the vertical divider right of each cell, the horizontal one
 * below each cell.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mVerticalDivider;
    private Drawable mHorizontalDivider;

    public GridDividerItemDecoration(Context context, int size) {
    }

    public void setVerticalDivider(Drawable divider) {
        mVerticalDivider = divider;
    }

    public void setHorizontalDivider(Drawable divider) {
        mHorizontalDivider = divider;
    }

    /**
     * Thickness of a divider: 0 when absent, otherwise its intrinsic size but at least 1 px,
     * because a drawable with no intrinsic size reports -1, which is raised to 1.
     */
    private int width(Drawable d) {
        return d == null ? 0 : Math.max(1, d.getIntrinsicWidth());
    }

    private int height(Drawable d) {
        return d == null ? 0 : Math.max(1, d.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same inset, including items in the last row and column, so the outer
        // right and bottom edges also carry a divider.
        outRect.set(0, 0, width(mVerticalDivider), height(mHorizontalDivider));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mVerticalDivider != null) {
                // The bottom reaches past the cell by the horizontal divider's thickness, filling
                // the square where the two gaps cross.
                mVerticalDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + width(mVerticalDivider),
                        child.getBottom() + height(mHorizontalDivider));
                mVerticalDivider.draw(c);
            }
            if (mHorizontalDivider != null) {
                mHorizontalDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height(mHorizontalDivider));
                mHorizontalDivider.draw(c);
            }
        }
    }
}
