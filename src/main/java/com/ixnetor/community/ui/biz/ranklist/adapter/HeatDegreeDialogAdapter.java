package com.ixnetor.community.ui.biz.ranklist.adapter;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.ui.widget.BaseCommonItemView;
import com.ixnetor.community.ui.widget.rank_list.GuirenRankTop3View;
import com.ixnetor.community.ui.widget.rank_list.HeatRankItemView;

import java.util.List;

/**
 * Rows for the heat ranking dialog; the anchor flag chooses how each row is built.
 */
public class HeatDegreeDialogAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<T> dataList;
    private BaseView baseView;
    private boolean isAnchor = false;
    private DialogFragment dialog;
    private GuirenRankTop3View guirenRankTop3View;

    public HeatDegreeDialogAdapter(Context context,
                                   List<T> dataList,
                                   BaseView baseView,
                                   boolean isAnchor,
                                   DialogFragment dialog) {
        this.context = context;
        this.dataList = dataList;
        this.baseView = baseView;
        this.isAnchor = isAnchor;
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCommonItemView view = null;
        switch (viewType) {
            case 0:
                guirenRankTop3View = new GuirenRankTop3View(dialog, baseView, 9);
                view = guirenRankTop3View;
                break;
            case 1:
            case 2:
                // The anchor flag, carried by the view type, is handed over only when a view is
                // created here; views built earlier keep the value they were given.
                view = new HeatRankItemView(context, baseView, viewType == 2);
                break;
            default:
                break;
        }
        // This reuses the holder type from GuirenRankListAdapter, which is reachable because both
        // classes share a package.
        GuirenRankListAdapter.MyViewHolder viewHolder = new GuirenRankListAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because it is read here without a check.
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is taken from the position, not the holder; the two agree because the type
        // changes only with the flag, which is followed by a full refresh.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                ((GuirenRankTop3View) holder.itemView).setData(dataList);
                break;
            case 1:
            case 2:
                T bean = dataList.get(position);
                ((HeatRankItemView) holder.itemView).setData(bean, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position maps to type 1 (type 2 in anchor mode), so each row is a HeatRankItemView
        // with its own entry, and the type-0 branch is not reached.
        return isAnchor ? 2 : 1;
    }

    /**
     * The flag and the list change together before one full refresh.
     */
    public void setData(boolean isAnchor, List<T> dataList) {
        this.isAnchor = isAnchor;
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }
}
