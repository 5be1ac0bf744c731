/*
 * Binds each recent chat to a single layout. A row shows the face, title, draft or last message,
 * time and an unread badge. Taps on the row's delete view go to the delete listener, together with
 * the row's position at the moment of the tap.
 */
package com.ixnetor.community.ui.biz.friend.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.RecentChat;
import com.ixnetor.community.util.UiTool;

/**
 * The inbox rows: face, title, last message, time and unread count. Swiping a row open shows its
 * delete button (the list is a swipe-menu list).
 */
public class ZhaixinAdapter extends BaseRecyclerAdapter<RecentChat> {

    public interface onDeleteItemClickListener {
        void onItemClick(View view, int position);
    }

    private final RecyclerView recyclerView;
    private onDeleteItemClickListener deleteListener;

    public ZhaixinAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    public void setOnDeleteClickListener(onDeleteItemClickListener listener) {
        deleteListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_zhaixin_recent;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RecentChat chat, final int position) {
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(chat.face), (ImageView) holder.get(R.id.iv_recent_face));
        ((TextView) holder.get(R.id.tv_recent_title)).setText(chat.title);
        ((TextView) holder.get(R.id.tv_recent_content)).setText(StringUtils.isNotEmpty(chat.draft) ? chat.draft : chat.content);
        ((TextView) holder.get(R.id.tv_recent_time)).setText(chat.time > 0 ? DateFormat.format("MM-dd HH:mm", chat.time) : "");
        TextView unread = (TextView) holder.get(R.id.tv_recent_unread);
        // The badge is hidden at 0 or below. Counts above 99 read 99+, so 100 shows 99+ and 99
        // shows 99.
        unread.setVisibility(chat.unreadCount > 0 ? View.VISIBLE : View.GONE);
        unread.setText(chat.unreadCount > 99 ? "99+" : String.valueOf(chat.unreadCount));
        holder.get(R.id.tv_recent_delete).setOnClickListener(v -> {
            if (deleteListener != null) {
                // Reads the layout position at click time, not the bound position, so the index
                // stays right after rows above it move without a rebind.
                deleteListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }
}
