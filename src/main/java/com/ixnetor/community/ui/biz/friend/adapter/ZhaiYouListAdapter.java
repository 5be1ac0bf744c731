/*
 * Renders the friend list with three row types. Position 0 is always the header with the search
 * and add-friend entries. Rows whose Friend reports isEmpty show an add-friend placeholder. Every
 * other row shows a friend's face, name and hidden actions. ViewBinderHelper remembers the single
 * uid whose actions are open; a long press toggles it, and every change redraws the whole list.
 * Clicks go to the OnChildClickListener, if one is set.
 */
package com.ixnetor.community.ui.biz.friend.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend list. Row 0 holds the search and add-friend entries; a friend row opens the chat, and
 * a long press shows its remark and delete actions (one row open at a time).
 */
public class ZhaiYouListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * In this adapter, the remark action calls onSwipeLeftClick and the delete action calls
     * onSwipeRightClick.
     */
    public interface OnChildClickListener {
        /** A friend's row, or null for the search entry. */
        void onItemClick(Friend info);

        void onSwipeCentreClick(Long id);

        void onAddFriendClick();

        void onSwipeLeftClick(Friend info);

        void onSwipeRightClick(Friend info);
    }

    /** Which friend row shows its actions. */
    public class ViewBinderHelper {
        /**
         * Holds the uid whose actions are shown, or null when none are. Only one uid is kept, so
         * opening a row closes the row that was open before.
         */
        private String openUid;

        public void closeAll() {
            openUid = null;
            notifyDataSetChanged();
        }

        /**
         * Closes only when this uid is the open one; for any other uid the open row stays as it
         * is.
         */
        public void closeLayout(String uid) {
            if (StringUtils.equals(openUid, uid)) {
                closeAll();
            }
        }

        void toggle(String uid) {
            // Toggling the open uid closes it; any other uid becomes the new open one.
            openUid = StringUtils.equals(openUid, uid) ? null : uid;
            notifyDataSetChanged();
        }

        boolean isOpen(String uid) {
            // A null uid never counts as open, even when openUid is also null.
            return uid != null && StringUtils.equals(openUid, uid);
        }
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_FRIEND = 2;

    private final Context mContext;
    /**
     * Element 0 stands in for the header and is never bound as a friend, so the list must hold a
     * placeholder there. Otherwise its first friend is hidden.
     */
    private List<Friend> mData;
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    private OnChildClickListener listener;

    public ZhaiYouListAdapter(Context context, List<Friend> data) {
        mContext = context;
        mData = data == null ? new ArrayList<>() : data;
    }

    public void setData(List<Friend> data) {
        // Keeps the given list without copying it and without notifying, so the caller must call
        // notifyDataSetChanged.
        mData = data == null ? new ArrayList<>() : data;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public ViewBinderHelper getViewBinderHelper() {
        return viewBinderHelper;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header no matter what element 0 holds.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return mData.get(position).isEmpty() ? TYPE_EMPTY : TYPE_FRIEND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_zhaiyou_header
                : viewType == TYPE_EMPTY ? R.layout.item_zhaiyou_empty : R.layout.item_zhaiyou_friend;
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used and views
        // are looked up by id on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            // The search entry calls onItemClick with null, so the listener must treat null as
            // search.
            row.findViewById(R.id.tv_zhaiyou_search).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(null);
                }
            });
            row.findViewById(R.id.tv_zhaiyou_add).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddFriendClick();
                }
            });
            return;
        }
        if (type == TYPE_EMPTY) {
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddFriendClick();
                }
            });
            return;
        }
        // Listeners are set again on each bind and capture this friend, so a recycled row always
        // reports the friend it currently shows.
        final Friend friend = mData.get(position);
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(friend.face), (ImageView) row.findViewById(R.id.iv_friend_face));
        ((TextView) row.findViewById(R.id.tv_friend_name)).setText(StringUtils.isNotEmpty(friend.remarkName) ? friend.remarkName : friend.nickname);
        View actions = row.findViewById(R.id.ll_friend_actions);
        // Visibility is read from the helper on every bind, so the redraw after a toggle shows or
        // hides the actions.
        actions.setVisibility(viewBinderHelper.isOpen(friend.uid) ? View.VISIBLE : View.GONE);
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(friend);
            }
        });
        row.setOnLongClickListener(v -> {
            viewBinderHelper.toggle(friend.uid);
            // Returning true consumes the long press, so no click fires after it.
            return true;
        });
        row.findViewById(R.id.tv_friend_remark).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSwipeLeftClick(friend);
            }
        });
        row.findViewById(R.id.tv_friend_delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSwipeRightClick(friend);
            }
        });
    }
}
