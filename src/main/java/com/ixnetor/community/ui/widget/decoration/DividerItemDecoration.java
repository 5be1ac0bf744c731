/*
 * Adds a fixed-size gap after every item of a RecyclerView and paints it in one colour.
 * getItemOffsets reserves the gap on the bottom or right edge, and onDraw fills that same strip
 * for each child on screen. Both methods read mOrientation and mItemSize, so a size change alters
 * the spacing and the painted strip together.
 */
package com.ixnetor.community.ui.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap of itemSize px in the given colour after each item: below it for a vertical list
 * (orientation 1), right of it for a horizontal one (0).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;
    private final Paint mPaint = new Paint();
    private int mItemSize = 1;

    public DividerItemDecoration(Context context, int orientation) {
        // Any value other than HORIZONTAL, such as 5 or -1, falls back to VERTICAL.
        mOrientation = orientation == HORIZONTAL ? HORIZONTAL : VERTICAL;
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setItemSize(int itemSize) {
        // Negative sizes clamp to 0. That gives no offset, and onDraw then skips painting.
        mItemSize = Math.max(0, itemSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL) {
            // Only the trailing edge gets space. The first item gets no gap above it, and the last
            // item still gets one below it.
            outRect.set(0, 0, 0, mItemSize);
        } else {
            outRect.set(0, 0, mItemSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no gap there is nothing to paint.
        if (mItemSize == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The layout params of a RecyclerView child are RecyclerView.LayoutParams, so this
            // cast holds for attached children.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL) {
                // The strip starts below the bottom margin, which is where the offset from
                // getItemOffsets begins. For example, a child bottom of 200 with a margin of 4 and
                // a size of 1 paints y 204 to 205.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + mItemSize, mPaint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, child.getTop(), left + mItemSize, child.getBottom(), mPaint);
            }
        }
    }
}
