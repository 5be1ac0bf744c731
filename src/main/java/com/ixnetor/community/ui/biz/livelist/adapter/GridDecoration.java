/*
 * Draws grid dividers under RecyclerView items, using one drawable whose intrinsic width sets the
 * gap. By default each item gets space above it and, except in the first column, to its left, and
 * lines are drawn in those gaps. With drawAll, each item gets half a gap on every side, and extra
 * lines are drawn past the last column and last row. Rows and columns come from the adapter
 * position and the column count, so that count must match the layout's span count and be above
 * zero.
 */
package com.ixnetor.community.ui.biz.livelist.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.community.R;

public class GridDecoration extends RecyclerView.ItemDecoration {
    /** 列数 */
    private int mColumnCount = 0;
    /** 列线 */
    Drawable mDivider;
    /** 所有线 */
    private boolean mDrawAll = false;
    /**
     * The divider's intrinsic width is used as the gap both horizontally and vertically in
     * getItemOffsets.
     */
    private int mLeft;

    public GridDecoration(int columnCount, Context context) {
        // The default drawable resource is used, in partial mode.
        mDivider = ContextCompat.getDrawable(context, R.drawable.item_recyclerview_divider);
        mLeft = mDivider.getIntrinsicWidth();
        mColumnCount = columnCount;
    }

    public GridDecoration(int columnCount, Context context, int drawable) {
        mDivider = ContextCompat.getDrawable(context, drawable);
        mLeft = mDivider.getIntrinsicWidth();
        mColumnCount = columnCount;
    }

    public GridDecoration(int columnCount, Context context, int drawable, boolean drawAll) {
        mDivider = ContextCompat.getDrawable(context, drawable);
        this.mDrawAll = drawAll;
        mLeft = mDivider.getIntrinsicWidth();
        mColumnCount = columnCount;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                         RecyclerView.State state) {
        if (mDrawAll) {
            // Half a gap on each side makes neighbours add up to a full gap. A 10px divider gives
            // 5 per side, so 10 between items and 5 at the outer edges.
            outRect.set(mLeft / 2, mLeft / 2, mLeft / 2, mLeft / 2);
        } else {
            boolean isColumn = isFirstColumn(parent, view);
            if (isColumn) {
                // The first column gets no left space, so the grid sits flush with the parent's
                // left edge. Every row, the first included, gets top space.
                outRect.set(0, mLeft, 0, 0);
            } else {
                outRect.set(mLeft, mLeft, 0, 0);
            }
        }
    }

    /**
     * onDraw paints beneath the items, so the lines fill only the gaps the offsets leave open.
     */
    @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDrawAll) {
            drawAllDivider(c, parent);
        } else {
            drawPartDivider(c, parent);
        }
    }

    @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    /**
     * 画所有行中间的线。包括左右
     *
     * @param c
     * @param parent
     */
    private void drawAllDivider(final Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams =
                    (RecyclerView.LayoutParams) childAt.getLayoutParams();
            //每一个列竖线
            int left = childAt.getLeft() - layoutParams.leftMargin - mDivider.getIntrinsicWidth();
            int top = childAt.getTop() - layoutParams.topMargin;
            int right = left + mDivider.getIntrinsicWidth();
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
            //最后一列
            if (isLastColumn(parent, childAt)) {
                left = childAt.getRight() + layoutParams.rightMargin;
                right = left + mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }

            //每一行的横线
            left = childAt.getLeft() - layoutParams.leftMargin;
            right = childAt.getRight() + layoutParams.rightMargin;
            top = childAt.getTop() - layoutParams.topMargin - mDivider.getIntrinsicHeight();
            bottom = top + mDivider.getIntrinsicHeight();
            // In the first row the top line is collapsed to zero height, so nothing is drawn above
            // it.
            if (isFirtRaw(parent, childAt)) {
                bottom = top;
            }
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
            //最后一行
            if (isLastRaw(parent, childAt)) {
                // The last row also gets a line below it.
                top = childAt.getBottom() + layoutParams.bottomMargin;
                bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * 画像分割线，只用画 垂直和水平线
     *
     * @param c
     * @param parent
     */
    private void drawPartDivider(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams =
                    (RecyclerView.LayoutParams) childAt.getLayoutParams();
            //该View的竖线
            int left = childAt.getLeft() - layoutParams.leftMargin - mDivider.getIntrinsicWidth();
            int top = childAt.getTop() - layoutParams.topMargin;
            int right = left + mDivider.getIntrinsicWidth();
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            // In the first column the vertical line is collapsed to zero width, matching the zero
            // left offset.
            if (isFirstColumn(parent, childAt)) {
                right = left;
            }
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
            //该View的横线
            left = childAt.getLeft() - layoutParams.leftMargin;
            right = childAt.getRight() + layoutParams.rightMargin;
            top = childAt.getTop() - layoutParams.topMargin - mDivider.getIntrinsicHeight();
            bottom = top + mDivider.getIntrinsicHeight();
            if (isFirtRaw(parent, childAt)) {
                bottom = top;
            }
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 是否是第一列
     */
    private boolean isFirstColumn(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        // With 3 columns, positions 0, 3 and 6 are first. A child reporting NO_POSITION (-1) is
        // not first, since -1 % 3 is -1 in Java.
        return position % mColumnCount == 0;
    }

    /**
     * 是否是最后一列
     */
    private boolean isLastColumn(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        // With 3 columns, positions 2, 5 and 8 are last.
        return position % mColumnCount + 1 == mColumnCount;
    }

    /**
     * 是否是第一行
     */
    private boolean isFirtRaw(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        // A position of -1 also counts as the first row.
        return position < mColumnCount;
    }

    /**
     * 是否是最后一行
     */
    private boolean isLastRaw(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        int childCount = parent.getAdapter().getItemCount();
        // Rows are counted rounding up. For 7 items in 3 columns there are 3 rows, so the last row
        // starts at position 6. For 6 items there are 2 rows, starting at 3.
        int lastRawCount =
                childCount % mColumnCount == 0 ? childCount / mColumnCount : childCount
                        / mColumnCount + 1;
        return position >= (lastRawCount - 1) * mColumnCount;
    }
}
