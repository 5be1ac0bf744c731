/*
 * Each row is a ViewGuardItem that gets the hide-setting flag and its entity on every bind. Check
 * box changes write hideTemporary (1 checked, 0 not) straight into the list passed in, so the
 * caller reads the choices from that same list.
 */
package com.ixnetor.community.ui.biz.zone.adapter;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.entity.net.GuardDataListEntity;
import com.ixnetor.community.ui.widget.ViewGuardItem;

import java.util.List;

/**
 * The rows of the guard list; while hiding is chosen each row shows a check box.
 */
public class GuardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BaseView baseView;
    private final List<GuardDataListEntity.DataEntity> dataList;
    private final DialogFragment dialog;
    /**
     * The setter does not redraw; rows already shown take a new value only when they are bound
     * again.
     */
    private boolean showRankHideSetting = false;

    public GuardAdapter(BaseView baseView, List<GuardDataListEntity.DataEntity> dataList, DialogFragment dialog) {
        this.baseView = baseView;
        this.dataList = dataList;
        this.dialog = dialog;
    }

    public void setShowRankHideSetting(boolean show) {
        showRankHideSetting = show;
    }

    public boolean isShowRankHideSetting() {
        return showRankHideSetting;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGuardItem item = new ViewGuardItem(parent.getContext(), dialog, baseView);
        item.setCheckBoxChangeListener((check, position) -> {
            // The position reported by the row is checked against the list size, so a row bound
            // before the list shrank cannot index past the end.
            if (position < dataList.size()) {
                dataList.get(position).setHideTemporary(check ? 1 : 0);
            }
        });
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGuardItem item = (ViewGuardItem) holder.itemView;
        // The flag is set on every bind, so a recycled row takes the current mode rather than the
        // one it had when last shown.
        item.setShowRankHideSetting(showRankHideSetting);
        item.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
