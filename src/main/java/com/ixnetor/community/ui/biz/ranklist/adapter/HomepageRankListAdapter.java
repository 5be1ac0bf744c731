/*
 * Drives a rank RecyclerView whose first row is a caller-supplied top-three header and whose
 * remaining rows are HomepageRank4AfterView items. The row count is one more than the list size,
 * and data rows are offset by one, so each shows the entry just before its position. The header's
 * view type is read once in the constructor and pushed into every data row when it is bound.
 */
package com.ixnetor.community.ui.biz.ranklist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.ui.widget.rank_list.HomepageRank4AfterView;
import com.ixnetor.community.ui.widget.rank_list.RichCharmTopThreeView;

import java.util.List;

public class HomepageRankListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> dataList = new java.util.ArrayList<>();
    private Context context;
    private RichCharmTopThreeView rankListTopThreeView;

    /**
     * Copied from the header in the constructor; method parameters and locals named viewType
     * shadow it, which is why onBindViewHolder uses this.viewType.
     */
    public int viewType = -1;

    /**
     * Does not notify the RecyclerView, so refresh the adapter after calling this.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public HomepageRankListAdapter(Context context, RichCharmTopThreeView rankListTopThreeView) {
        this.context = context;
        this.rankListTopThreeView = rankListTopThreeView;
        this.viewType = rankListTopThreeView.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 1:
                view = rankListTopThreeView;
                break;
            case 2:
                view = new HomepageRank4AfterView(context);
                break;
            default:
                break;
        }
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The header plus one row per entry, so 5 entries give 6 rows.
        return dataList.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                ((RichCharmTopThreeView) holder.itemView).setData(dataList);
                break;
            case 2:
                // Example: position 3 shows entry 2 and passes 3 as its rank position.
                T bean = dataList.get(position - 1);
                HomepageRank4AfterView rank4View = (HomepageRank4AfterView) holder.itemView;
                rank4View.setViewType(this.viewType);
                rank4View.setData(bean, position);
                rank4View.setBottomLineVisible(true);
                LogUtils.debug("position: " + position + "   dataList.size(): " + dataList.size());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int ret = -1;

        if (0 == position) {
            ret = 1;
        } else {
            ret = 2;
        }

        return ret;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
