/*
 * Scrolls to the adapter's last position, either jumping there or animating the scroll, and does
 * nothing while there is no adapter or no item.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that can jump or scroll to its last item.
 */
public class YzRecyclerView extends RecyclerView {

    public YzRecyclerView(Context context) {
        super(context);
    }

    public YzRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToEnd(boolean immediately) {
        Adapter adapter = getAdapter();
        // Returning early keeps the last position from being -1 when the list is empty.
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int last = adapter.getItemCount() - 1;
        if (immediately) {
            scrollToPosition(last);
        } else {
            smoothScrollToPosition(last);
        }
    }
}
