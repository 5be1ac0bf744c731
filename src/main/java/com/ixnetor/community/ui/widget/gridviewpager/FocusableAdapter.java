package com.ixnetor.community.ui.widget.gridviewpager;

import android.widget.BaseAdapter;

/**
 * A grid page's adapter that marks one item as focused (-1: none).
 */
public abstract class FocusableAdapter extends BaseAdapter {
    protected int focusedId = -1;

    public void setFocusedId(int position) {
        focusedId = position;
        notifyDataSetChanged();
    }

    public int getFocusedId() {
        return focusedId;
    }
}
