/*
 * Lists envelope receivers in a RecyclerView: addGetterUser swaps in a new list,
 * onCreateViewHolder inflates item_hongbao_getter and caches its three views in a Holder, and
 * onBindViewHolder fills nickname, num and face from the user at that position.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespRoomHongbaoDetail;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Who got how much of an activity envelope.
 */
public class RoomHongbaoGetterUserAdapter extends RecyclerView.Adapter<RoomHongbaoGetterUserAdapter.Holder> {
    private final List<RespRoomHongbaoDetail.GetterUser> users = new ArrayList<>();

    /**
     * Replaces rather than appends, despite the name; a null list leaves the adapter empty, and
     * the caller's elements are copied in.
     */
    public void addGetterUser(List<RespRoomHongbaoDetail.GetterUser> list) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, which RecyclerView does
        // itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hongbao_getter, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RespRoomHongbaoDetail.GetterUser user = users.get(position);
        holder.tvName.setText(user.nickname);
        holder.tvNum.setText(String.valueOf(user.num));
        // The null branch still sets an image so a recycled holder does not keep the previous
        // user's face; the Uri cast selects the Uri overload for the null argument.
        if (user.face != null) {
            holder.ivFace.setImageURI(UiTool.getSrcPic(user.face));
        } else {
            holder.ivFace.setImageURI((Uri) null);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SimpleDraweeView ivFace;
        final TextView tvName;
        final TextView tvNum;

        Holder(View itemView) {
            super(itemView);
            ivFace = (SimpleDraweeView) itemView.findViewById(R.id.iv_getter_face);
            tvName = (TextView) itemView.findViewById(R.id.tv_getter_name);
            tvNum = (TextView) itemView.findViewById(R.id.tv_getter_num);
        }
    }
}
