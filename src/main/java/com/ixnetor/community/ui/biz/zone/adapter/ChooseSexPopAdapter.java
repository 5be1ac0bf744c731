/*
 * Shows each string as a centred TextView built in code, with white background and 12 dp vertical
 * padding. The last line, such as cancel, is drawn in grey and the rest in dark text.
 */
package com.ixnetor.community.ui.biz.zone.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

import java.util.List;

/**
 * The lines of the sex chooser (male, female, cancel).
 */
public class ChooseSexPopAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> items;

    public ChooseSexPopAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused, so every property is set again on each call; otherwise a
        // view that once showed the grey last line could keep that colour.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dip2px(12);
        tv.setPadding(0, pad, 0, pad);
        tv.setBackgroundColor(context.getResources().getColor(R.color.white));
        // Only the final position is grey: with three items, position 2. An empty list has no
        // rows, so this never runs for it.
        tv.setTextColor(context.getResources().getColor(position == items.size() - 1 ? R.color.gray5_color : R.color.black4));
        tv.setText(items.get(position));
        return tv;
    }
}
