/*
 * Feeds family members into a list: setData or reset replace the adapter's own list and trigger a
 * redraw, getView fills a FamilyMemberView per row, reusing the recycled view only when it already
 * is one, and each row tap goes to the ItemOnClickListener if one is set.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixnetor.community.entity.net.RespFamilyLiveList;
import com.ixnetor.community.ui.biz.live.widget.FamilyMemberView;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's family members in the room's family list.
 */
public class FamilyAdapter extends BaseAdapter {

    public interface ItemOnClickListener {
        void itemOnClick(View v);
    }

    private final Context context;
    private final List<RespFamilyLiveList.Member> members = new ArrayList<>();
    private ItemOnClickListener listener;

    public FamilyAdapter(Context context) {
        this.context = context;
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list empties the adapter; either way notifyDataSetChanged runs, and the caller's
     * elements are copied in rather than the list being kept.
     */
    public void setData(List<RespFamilyLiveList.Member> list) {
        members.clear();
        if (list != null) {
            members.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void reset() {
        members.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FamilyMemberView itemView = convertView instanceof FamilyMemberView ? (FamilyMemberView) convertView : new FamilyMemberView(context);
        itemView.setMember(members.get(position));
        // The listener field is read at tap time, so one set after binding still gets the tap; it
        // receives the row view, not the member or position.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.itemOnClick(v);
            }
        });
        return itemView;
    }
}
