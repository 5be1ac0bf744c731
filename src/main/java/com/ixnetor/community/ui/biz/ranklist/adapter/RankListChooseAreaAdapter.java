/*
 * Shows provinces as a single-choice RecyclerView list whose selection lives in the Selected flag
 * of each entity, not in the adapter. The list is not copied, so taps change the caller's entities
 * in place. A tap on a row sets that entity's flag, clears every other flag and redraws all rows.
 * getAreaId and getAreaName then read whichever entity is flagged first in list order.
 */
package com.ixnetor.community.ui.biz.ranklist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.RankListAreaBean;

import java.util.List;

/**
 * The provinces to filter a board by; one is selected.
 */
public class RankListChooseAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<RankListAreaBean.RankListEntity> dataList;

    public RankListChooseAreaAdapter(Context context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Scans in list order and returns the first flagged entity; null when the list is null or no
     * entity is flagged, which the two getters turn into their fallbacks.
     */
    private RankListAreaBean.RankListEntity selected() {
        if (dataList != null) {
            for (RankListAreaBean.RankListEntity e : dataList) {
                if (e.Selected) {
                    return e;
                }
            }
        }
        return null;
    }

    /** The selected province's id (-1 nationwide). */
    public int getAreaId() {
        RankListAreaBean.RankListEntity e = selected();
        return e == null ? -1 : e.id;
    }

    /** The selected province's name, or null when none is selected. */
    public String getAreaName() {
        RankListAreaBean.RankListEntity e = selected();
        return e == null ? null : e.province;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank_list_area, parent, false);
        // An anonymous subclass because RecyclerView.ViewHolder is abstract; it holds nothing, so
        // each bind looks the TextView up again.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RankListAreaBean.RankListEntity entity = dataList.get(position);
        TextView tv = (TextView) holder.itemView.findViewById(R.id.tv_area_name);
        tv.setText(entity.province);
        tv.setSelected(entity.Selected);
        // Colour and selected state both follow the flag, so a row loses its highlight as soon as
        // its entity is unflagged and redrawn.
        tv.setTextColor(context.getResources().getColor(entity.Selected ? R.color.orange_text_color_deep : R.color.black4));
        holder.itemView.setOnClickListener(v -> {
            // Compares by reference, so exactly the tapped entity stays flagged even if two
            // provinces hold equal fields. Every row is redrawn because the row that was selected
            // before must lose its colour too.
            for (RankListAreaBean.RankListEntity e : dataList) {
                e.Selected = e == entity;
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
