/*
 * Adapter that lists the user's backpack gifts in the shared draw-prize cell, showing each gift's
 * icon, its name and its count.
 */
package com.ixnetor.community.ui.biz.drawprize.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The gifts in the user's backpack, won at the turntable or elsewhere.
 */
public class DrawPrizeBackpageAdapter extends RecyclerView.Adapter<DrawPrizeCellHolder> {
    private final BaseView mBaseView;
    private final List<ResourceGiftBean> mGifts = new ArrayList<>();

    public DrawPrizeBackpageAdapter(BaseView baseView) {
        mBaseView = baseView;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen; null
     * leaves the list empty.
     */
    public void setMyDrawPrizeBean(List<ResourceGiftBean> gifts) {
        mGifts.clear();
        if (gifts != null) {
            mGifts.addAll(gifts);
        }
        notifyDataSetChanged();
    }

    @Override
    public DrawPrizeCellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DrawPrizeCellHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(DrawPrizeCellHolder holder, int position) {
        ResourceGiftBean gift = mGifts.get(position);
        holder.name.setText(gift.giftname);
        // The count is shown as a multiplier, e.g. num 3 reads "x3".
        holder.desc.setText("x" + gift.num);
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(gift.icon), holder.image);
    }

    @Override
    public int getItemCount() {
        return mGifts.size();
    }
}
