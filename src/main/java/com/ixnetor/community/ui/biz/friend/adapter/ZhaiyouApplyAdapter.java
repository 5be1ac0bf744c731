/*
 * Keeps its own copy of the friend requests. Each row's container gets one FriendApplyListItemView
 * when the holder is created, and binding hands that view its request, position and accept
 * listener. setData replaces the list and addData appends to it, and neither one redraws.
 * deleteItem removes one entry and redraws every row. Delete taps go to the delete listener with
 * the holder's current position.
 */
package com.ixnetor.community.ui.biz.friend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespFriendApplyList;
import com.ixnetor.community.ui.widget.FriendApplyListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend requests: each row is a FriendApplyListItemView (accept) with a delete button.
 */
public class ZhaiyouApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnDeleteItemClickListener {
        void onDeleteItemClick(View v, int position);
    }

    private final RecyclerView recyclerView;
    /**
     * Entries are copied in, so later changes to the caller's list do not show here.
     */
    private final List<RespFriendApplyList.DataEntity> mData = new ArrayList<>();
    private OnDeleteItemClickListener deleteListener;
    private FriendApplyListItemView.OnAddFriendsListener addFriendsListener;

    public ZhaiyouApplyAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnDeleteItemClickListener(OnDeleteItemClickListener listener) {
        deleteListener = listener;
    }

    public void setOnAddFriendListener(FriendApplyListItemView.OnAddFriendsListener listener) {
        addFriendsListener = listener;
    }

    public void setData(List<RespFriendApplyList.DataEntity> data) {
        // Clears first, so a null list empties the adapter. Nothing is notified, so the caller
        // must refresh.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void addData(List<RespFriendApplyList.DataEntity> data) {
        // Appends a page of requests; null is ignored and nothing is notified.
        if (data != null) {
            mData.addAll(data);
        }
    }

    public RespFriendApplyList.DataEntity getItemData(int position) {
        // There is no range check here, unlike in deleteItem, so an index outside 0 to size-1
        // throws IndexOutOfBoundsException.
        return mData.get(position);
    }

    public void deleteItem(int position) {
        // Out-of-range positions are ignored, such as -1 (RecyclerView.NO_POSITION), which a
        // holder reports once it has been detached.
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            // A whole-list refresh, so every remaining row rebinds with its new position.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_apply, parent, false);
        FrameLayout container = row.findViewById(R.id.fl_apply_item);
        // The item view is added once per holder and reused. onBindViewHolder relies on it being
        // child 0 of the container.
        container.addView(new FriendApplyListItemView(parent.getContext()));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        FrameLayout container = holder.itemView.findViewById(R.id.fl_apply_item);
        FriendApplyListItemView item = (FriendApplyListItemView) container.getChildAt(0);
        // The position is handed to the item view, so rows must be rebound after removals for it
        // to stay correct.
        item.setData(mData.get(position), position);
        // Set on each bind, so a listener given after rows were created still reaches them.
        item.setOnAddFriendsListener(addFriendsListener);
        holder.itemView.findViewById(R.id.tv_apply_delete).setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDeleteItemClick(v, holder.getLayoutPosition());
            }
        });
    }
}
