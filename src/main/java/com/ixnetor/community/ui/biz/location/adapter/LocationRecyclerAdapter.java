/*
 * Binds a list of cities into recycler rows and gives them sticky headers grouped by the first
 * letter of each city's pinyin. setCityEntities must run before the adapter is attached, because
 * the item count, row binding and headers all read that list directly.
 */
package com.ixnetor.community.ui.biz.location.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.CityEntity;

import java.util.List;

public class LocationRecyclerAdapter extends BaseBindingAdapter implements StickyRecyclerHeadersAdapter {

    private List<CityEntity> cityEntities;

    public void setCityEntities(List<CityEntity> cityEntities) {
        this.cityEntities = cityEntities;
    }

    @Override
    public void
    onBindView(ViewDataBinding binding, int position) {
        // Puts the city at this position into the item layout's binding as variable 9.
        binding.setVariable(9, cityEntities.get(position));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.recycler_item_location;
    }

    @Override
    public int getItemCount() {
        return cityEntities.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Position 0 gets -1, so the first row has no sticky header; other rows use the character
        // code of their first pinyin letter, so "beijing" and "baoding" both give 'b' (98) and
        // share one header.
        if (position == 0)
            return -1;
        else
            return cityEntities.get(position).getPinyin().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_city_pinyin_header, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Header text is the first pinyin letter upper-cased, so "shanghai" shows "S".
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_pinyin)).setText(cityEntities.get(position).getPinyin().substring(0, 1).toUpperCase());
    }
}
