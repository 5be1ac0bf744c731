package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A header that lies over the top of a RecyclerView and scrolls away with it: attachTo keeps the
 * list's first row below the header and moves the header with the list. An empty or hidden
 * header takes no room.
 */
public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView mRecyclerView;
    private int mScrolled;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachTo(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = headerHeight();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                mScrolled += dy;
                if (!rv.canScrollVertically(-1)) {
                    mScrolled = 0;
                }
                setTranslationY(-mScrolled);
            }
        });
    }

    private int headerHeight() {
        return getVisibility() == VISIBLE && getChildCount() > 0 ? getHeight() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && mRecyclerView != null) {
            mRecyclerView.post(mRecyclerView::invalidateItemDecorations);
        }
    }
}
