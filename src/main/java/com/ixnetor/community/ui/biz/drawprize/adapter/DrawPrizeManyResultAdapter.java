/*
 * Adapter that lists the prizes returned by a multi-spin draw in the shared draw-prize cell, each
 * with its image, name and a count written as "x" followed by the number won.
 */
package com.ixnetor.community.ui.biz.drawprize.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.entity.net.RespLuckDrawWinAwardEntity;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The prizes of a ten-spin draw.
 */
public class DrawPrizeManyResultAdapter extends RecyclerView.Adapter<DrawPrizeCellHolder> {
    private final Context mContext;
    private final List<RespLuckDrawWinAwardEntity.DataBean.ListBean> mResults = new ArrayList<>();
    private int showType;

    public DrawPrizeManyResultAdapter(Context context) {
        mContext = context;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Replaces all rows with a copy of the results; null leaves the list empty, and every row is
     * redrawn.
     */
    public void setDrawPrizeManyResult(List<RespLuckDrawWinAwardEntity.DataBean.ListBean> results) {
        mResults.clear();
        if (results != null) {
            mResults.addAll(results);
        }
        notifyDataSetChanged();
    }

    @Override
    public DrawPrizeCellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DrawPrizeCellHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(DrawPrizeCellHolder holder, int position) {
        RespLuckDrawWinAwardEntity.DataBean.ListBean award = mResults.get(position);
        holder.name.setText(award.getGiftname());
        // E.g. giftnums 2 reads "x2".
        holder.desc.setText("x" + award.getGiftnums());
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(award.getImage()), holder.image);
    }

    @Override
    public int getItemCount() {
        return mResults.size();
    }
}
