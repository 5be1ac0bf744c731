/*
 * Feeds a RecyclerView of family rank entries in which the first row is a header view supplied by
 * the caller and every later row is a CharmRichFamily2AfterView. getItemViewType maps position 0
 * to type 1 and every other position to type 2, and both onCreateViewHolder and onBindViewHolder
 * branch on that type. The header receives the whole list, while each later row receives the entry
 * at its own position.
 */
package com.ixnetor.community.ui.biz.ranklist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.community.entity.ranklist.FamilyRankListBean;
import com.ixnetor.community.ui.widget.rank_list.CharmRichFamily2AfterView;
import com.ixnetor.community.ui.widget.rank_list.FamilyListTop1View;

import java.util.List;

public class FamilyRankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<FamilyRankListBean.FamilyGroupRankBean> dataList;
    /**
     * The single header instance passed in by the caller; it is returned as the item view each
     * time a type-1 holder is created.
     */
    private FamilyListTop1View familyListTop1View;

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must refresh the adapter
     * afterwards.
     */
    public void setDataList(List<FamilyRankListBean.FamilyGroupRankBean> dataList) {
        this.dataList = dataList;
    }

    public FamilyRankListAdapter(Context context, FamilyListTop1View familyListTop1View) {
        this.mContext = context;
        this.familyListTop1View = familyListTop1View;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 1:
                view = familyListTop1View;
                break;
            case 2:
                view = new CharmRichFamily2AfterView(mContext);
                break;
            case 0:
                view = null;
                break;
            default:
                break;
        }
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // One row per entry: a list of 5 entries yields 5 rows, the first of which is the header.
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:
                break;
            case 1:
                if (CollectionsUtils.isNotEmpty(dataList)) {
                    if(dataList.size() < 1){
                        familyListTop1View.setDivideMask(View.VISIBLE);
                    }else{
                        familyListTop1View.setDivideMask(View.GONE);
                    }
                }
                familyListTop1View.setData(dataList);
                break;
            case 2:
                // Indexed by the raw position, so entry 0 reaches the screen only through the list
                // handed to the header; position 3 shows entry 3.
                FamilyRankListBean.FamilyGroupRankBean bean = dataList.get(position);
                ((CharmRichFamily2AfterView) holder.itemView).setData(bean, position);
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
