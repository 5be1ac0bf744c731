/*
 * Draws each RoundCornerItemBean's text as a centred TextView on white, in the colour chosen by
 * setItemTextColor. setData swaps the whole list, and getItemData lets a click handler get back
 * the bean at a position.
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
import com.ixnetor.community.entity.zone.RoundCornerItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a popup menu.
 */
public class RoundCornerItemListPopupAdapter extends BaseAdapter {
    private final Context context;
    /**
     * It starts empty, so the menu has no entries until setData is called. setData stores the
     * caller's list itself and does not redraw.
     */
    private List<RoundCornerItemBean> data = new ArrayList<>();
    /**
     * Holds a resource id, not a colour value; getView resolves it each time, so a new colour
     * shows once the rows are drawn again.
     */
    private int itemTextColor = R.color.black4;

    public RoundCornerItemListPopupAdapter(Context context) {
        this.context = context;
    }

    /** A colour resource. */
    public void setItemTextColor(int colorRes) {
        this.itemTextColor = colorRes;
    }

    public void setData(List<RoundCornerItemBean> data) {
        this.data = data;
    }

    public RoundCornerItemBean getItemData(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused, and colour, padding and text are all set again, so no
        // entry keeps another entry's look.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dip2px(12);
        tv.setPadding(0, pad, 0, pad);
        tv.setBackgroundColor(context.getResources().getColor(R.color.white));
        tv.setTextColor(context.getResources().getColor(itemTextColor));
        tv.setText(data.get(position).getText());
        return tv;
    }
}
