package com.ixnetor.community.ui.biz.zone.adapter;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * The lines of a text wheel (incomes, heights, weights, dates, provinces and cities).
 */
public class SalaryWheelAdapter extends AbstractWheelTextAdapter {
    private final List<String> items;

    public SalaryWheelAdapter(Context context, List<String> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items.get(index);
    }
}
