// Stand-in for MVVMLight (com.kelin.mvvmlight, not served on Maven Central): the binding adapters for a RecyclerView.
package com.kelin.mvvmlight.bindingadapter.recyclerview;

import android.support.v7.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewBindingAdapter {

    private static final Map<RecyclerView, RecyclerView.OnScrollListener> SCROLL_LISTENERS = new WeakHashMap<>();

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (layoutManager != null && recyclerView.getLayoutManager() != layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder shown = recyclerView.hasPendingAdapterUpdates() ? null : recyclerView.findViewHolderForAdapterPosition(position);
        if (shown != null && shown.itemView.getBottom() > 0 && shown.itemView.getTop() < recyclerView.getHeight()) {
            return; // already on screen: scrolling would only lay the list out again
        }
        if (recyclerView.isLaidOut() && recyclerView.getHeight() == 0) {
            return; // no room for any row (e.g. a panel takes the screen): nothing to bring on screen
        }
        if (position >= 0 && recyclerView.getAdapter() != null && position < recyclerView.getAdapter().getItemCount()) {
            recyclerView.scrollToPosition(position);
        }
    }

    /** Passes the list's scrolls (dx, dy) and scroll state changes on; a new pair replaces the last. */
    public static void onScrollChange(RecyclerView recyclerView, final OnScrollChangedListener onScrollChangedListener,
                                      final OnScrollStateChangedListener onScrollStateChangedListener) {
        RecyclerView.OnScrollListener old = SCROLL_LISTENERS.get(recyclerView);
        if (old != null) {
            recyclerView.removeOnScrollListener(old);
        }
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (onScrollStateChangedListener != null) {
                    onScrollStateChangedListener.onScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (onScrollChangedListener != null) {
                    onScrollChangedListener.onScroll(dx, dy);
                }
            }
        };
        SCROLL_LISTENERS.put(recyclerView, listener);
        recyclerView.addOnScrollListener(listener);
    }

    public interface OnScrollChangedListener {
        void onScroll(int dx, int dy);
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(int state);
    }
}
