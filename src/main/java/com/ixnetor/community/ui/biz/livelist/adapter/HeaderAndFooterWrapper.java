/*
 * Lays out header views, then the inner adapter's rows, then footer views as one list, and maps
 * each outer position to one of them. Headers and footers get view types counting up from 100000
 * and 200000, and each type maps to exactly one view, held in a plain holder and never bound.
 * Every other position is shifted back by the header count before it goes to the inner adapter. An
 * observer on the inner adapter passes its changes on with the same shift, and a grid layout is
 * made to give headers and footers a full row.
 */
package com.ixnetor.community.ui.biz.livelist.adapter;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a RecyclerView adapter to put header views before its rows and footer views after them;
 * the inner adapter keeps its own positions.
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inner view types must stay out of the ranges in use from 100000 and 200000 upward, or
     * onCreateViewHolder would hand out a header or footer view for them.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private final SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();
    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mInnerAdapter;

    @SuppressWarnings("rawtypes")
    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        // changes of the inner rows move by the headers
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // With 2 headers, an inner insert at 3 is reported as an insert at outer position
                // 5.
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is sent as a full refresh rather than shifting both positions.
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        // Keys follow the count, so the second header gets 100001; since there is no removal, the
        // keys stay in display order.
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);
        notifyDataSetChanged();
    }

    public void addFootView(View view) {
        mFootViews.put(mFootViews.size() + BASE_ITEM_TYPE_FOOTER, view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFootViews.size();
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    private boolean isHeaderViewPos(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooterViewPos(int position) {
        // Only reached after the header test, so it only sees positions past the headers.
        return position >= getHeadersCount() + getRealItemCount();
    }

    /**
     * With 2 headers, 5 inner rows and 1 footer there are 8 positions: 0 and 1 give 100000 and
     * 100001, 2 to 6 ask the inner adapter about its 0 to 4, and 7 gives the footer key at 7 - 2 -
     * 5 = 0, which is 200000.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            return mHeaderViews.keyAt(position);
        } else if (isFooterViewPos(position)) {
            return mFootViews.keyAt(position - getHeadersCount() - getRealItemCount());
        }
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header or footer type creates a holder around its one stored view.
        View header = mHeaderViews.get(viewType);
        if (header != null) {
            return new FixedViewHolder(detached(header));
        }
        View footer = mFootViews.get(viewType);
        if (footer != null) {
            return new FixedViewHolder(detached(footer));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * A header or footer view can have only one parent, so it is removed from any earlier parent
     * before a new holder gets it. RecyclerView needs its own LayoutParams, so any other kind is
     * replaced by full width and wrapped height.
     */
    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null || !(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are shown as they are and never bound.
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            return;
        }
        // Inner holders belong to the inner adapter and are passed back to it with its own
        // position.
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Called first so the inner adapter can set its own span lookup, which is then wrapped
        // below.
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // headers and footers take a whole row
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderViewPos(position) || isFooterViewPos(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    // Inner rows keep their earlier span sizes, looked up by inner position: with
                    // 3 spans and 1 header, outer position 0 takes 3 spans and outer position 1
                    // asks the old lookup about position 0.
                    return spanSizeLookup != null ? spanSizeLookup.getSpanSize(position - getHeadersCount()) : 1;
                }
            });
        }
    }

    /**
     * A plain holder for a header or footer view.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
