/*
 * ViewHolder of one draw-prize cell with an image, a name line and a second line below it; every
 * draw-prize adapter creates its cells with create().
 */
package com.ixnetor.community.ui.biz.drawprize.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * One cell of the draw prize lists: an image, a name and a line below it.
 */
class DrawPrizeCellHolder extends RecyclerView.ViewHolder {
    final ImageView image;
    final TextView name;
    final TextView desc;

    DrawPrizeCellHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_cell_image);
        name = itemView.findViewById(R.id.tv_cell_name);
        desc = itemView.findViewById(R.id.tv_cell_desc);
    }

    /**
     * The parent is passed only for layout params; attachToRoot is false because the RecyclerView
     * adds the view itself.
     */
    static DrawPrizeCellHolder create(ViewGroup parent) {
        return new DrawPrizeCellHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_prize_cell, parent, false));
    }
}
