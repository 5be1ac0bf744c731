/*
 * Adapter that lists the store's rules as title-and-content rows in the shared draw-prize cell
 * with its image hidden. The text colour depends on where the list is shown: dark gray in the "my
 * zone" dialog, white in the room's dialog.
 */
package com.ixnetor.community.ui.biz.drawprize.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.community.entity.net.DrawPrizeIssueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the point store, one question and its answer per row. In the "my zone" dialog the
 * text is dark on light, in the room's dialog light on dark.
 */
public class DrawPrizeIssueAdapter extends RecyclerView.Adapter<DrawPrizeCellHolder> {
    private final Context mContext;
    private final List<DrawPrizeIssueBean.DataBean> mIssues = new ArrayList<>();
    private boolean isMyZone;

    public DrawPrizeIssueAdapter(Context context) {
        mContext = context;
    }

    /**
     * Does not refresh the rows, so call it before data arrives or rebind afterwards.
     */
    public void setMyZone(boolean myZone) {
        isMyZone = myZone;
    }

    /**
     * A null bean or null data empties the list rather than failing.
     */
    public void setDrawPrizeIssueBean(DrawPrizeIssueBean bean) {
        mIssues.clear();
        if (bean != null && bean.getData() != null) {
            mIssues.addAll(bean.getData());
        }
        notifyDataSetChanged();
    }

    @Override
    public DrawPrizeCellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DrawPrizeCellHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(DrawPrizeCellHolder holder, int position) {
        DrawPrizeIssueBean.DataBean issue = mIssues.get(position);
        // The rules have no picture, so the shared cell's image is hidden on every bind.
        holder.image.setVisibility(View.GONE);
        holder.name.setText(issue.getTitle());
        holder.desc.setText(issue.getContent());
        // The colour is set on every bind because recycled cells may come from the other setting.
        int color = isMyZone ? Color.DKGRAY : Color.WHITE;
        holder.name.setTextColor(color);
        holder.desc.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return mIssues.size();
    }
}
