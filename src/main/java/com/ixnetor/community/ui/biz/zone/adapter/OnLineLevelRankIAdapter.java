/*
 * Binds rank, nickname, level and face for each entry. Only the row at mRankPosition gets the grey
 * background. A click opens the user's own zone if the entry's uid is the current account, and
 * otherwise opens that uid's zone.
 */
package com.ixnetor.community.ui.biz.zone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.OnLineLevelRankEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.UiTool;

import java.util.List;

/**
 * The rows of the online-time rank list; the own row (mRankPosition) is highlighted.
 */
public class OnLineLevelRankIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<OnLineLevelRankEntity.RanklistEntity> dataList;
    private final Context context;
    private final BaseView baseView;
    /**
     * -1 matches no position, so nothing is highlighted until the setter is called; the setter
     * itself does not redraw.
     */
    private int mRankPosition = -1;

    public OnLineLevelRankIAdapter(List<OnLineLevelRankEntity.RanklistEntity> dataList, Context context, BaseView baseView) {
        this.dataList = dataList;
        this.context = context;
        this.baseView = baseView;
    }

    public void setmRankPosition(int position) {
        mRankPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_online_level_rank, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OnLineLevelRankEntity.RanklistEntity entity = dataList.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.tv_rank)).setText(String.valueOf(entity.getRank()));
        ((TextView) item.findViewById(R.id.tv_name)).setText(entity.getNickname());
        ((TextView) item.findViewById(R.id.tv_level)).setText("Lv." + entity.getLev());
        // The face path goes through UiTool.getSrcPic before loading, with the circle placeholder
        // shown until the image arrives.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(entity.getFace()), (YzImageView) item.findViewById(R.id.iv_face),
                R.mipmap.default_place_holder_circle);
        // The background is set in both cases, so a recycled highlighted row returns to white at
        // any other position.
        item.setBackgroundColor(context.getResources().getColor(position == mRankPosition ? R.color.gray19_color : R.color.white));
        item.setOnClickListener(v -> {
            if (AccountInfoUtils.isMe(entity.getUid())) {
                BusinessHelper.getInstance().goMyZone(baseView);
            } else {
                // The uid is passed as a string; appending "" turns 1234 into "1234".
                BusinessHelper.getInstance().goOtherZone(baseView, entity.getUid() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
