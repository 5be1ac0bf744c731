/*
 * Builds each menu row as a centred 16sp TextView with 14dp top and bottom padding, creating one
 * only when the recycled view is not already a TextView. The list is kept as passed, so the
 * adapter shares it with the caller.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;

import java.util.List;

/**
 * Rows of a bottom menu; the last row is the cancel row (set apart in grey).
 */
public class HasCancelButtonListPopAdapter extends BaseAdapter {
    private final List<String> items;

    public HasCancelButtonListPopAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every style is set again on reuse, since a recycled view may still carry the cancel
        // row's colours.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = DensityUtil.dip2px(parent.getContext(), 14);
        textView.setPadding(0, padding, 0, padding);
        textView.setText(items.get(position));
        // With three items, positions 0 and 1 get dark text on white and position 2 grey on light
        // grey; a one-item list shows its only row as the cancel row.
        boolean isCancel = position == items.size() - 1;
        textView.setTextColor(isCancel ? 0xff999999 : 0xff333333);
        textView.setBackgroundColor(isCancel ? 0xfff2f2f2 : 0xffffffff);
        return textView;
    }
}
