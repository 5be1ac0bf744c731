/*
 * Shows a generic list of rank entries in a RecyclerView inside a dialog, where every row is a
 * GuirenRank4AfterView built from the dialog and a BaseView. Every position reports type 2, so
 * onCreateViewHolder and onBindViewHolder take only that branch, and each row is bound with its
 * entry and its position.
 */
package com.ixnetor.community.ui.biz.ranklist.adapter;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.ui.widget.rank_list.GuirenRank4AfterView;
import com.ixnetor.community.ui.widget.rank_list.GuirenRankTop3View;

import java.util.List;

public class GuirenRankListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> dataList;
    private DialogFragment dialogFragment;
    private BaseView baseView;
    private GuirenRankTop3View guirenRankTop3View;

    public GuirenRankListAdapter(DialogFragment mDialog, List<T> dataList, BaseView baseview) {
        mDialog.getContext();
        this.dialogFragment = mDialog;
        this.dataList = dataList;
        this.baseView = baseview;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 2:
                view = new GuirenRank4AfterView(dialogFragment, baseView);
                break;
            default:
                break;
        }
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows instead of failing.
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 2:
                T bean = dataList.get(position);
                ((GuirenRank4AfterView) holder.itemView).setData(bean, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * Refreshes all rows, then clears the top-three view when one is held.
     */
    public void startNotifyDataSetChanged() {
        notifyDataSetChanged();
        if (guirenRankTop3View != null) {
            guirenRankTop3View.clearData();
        }
    }

    /**
     * Plain holder around the item view; HeatDegreeDialogAdapter also uses it for its rows.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
