/*
 * Keeps its own list of found users behind an inner BaseAdapter; setUsers adds or replaces pages,
 * and the load-more listener is called once when the list reaches its last row. hasMore works as a
 * one-shot gate: onScroll clears it before asking for the next page, and only setUsers with a
 * non-empty page opens it again. Tapping a row opens that user's zone through BusinessHelper,
 * which needs a BaseView to be set first.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.SearchFriendListBean;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The users a search found; scrolling to the end asks for the next page, a tap opens the user's
 * zone.
 */
public class SearchFriendPullToRefreshListView extends ListView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final List<SearchFriendListBean.UserEntity> users = new ArrayList<>();
    private final UserAdapter adapter = new UserAdapter();
    private OnLoadMoreListener loadMoreListener;
    private BaseView baseView;
    /**
     * True until a request is sent or an empty page arrives.
     */
    private boolean hasMore = true;

    public SearchFriendPullToRefreshListView(Context context) {
        this(context, null);
    }

    public SearchFriendPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            // Taps are ignored when no BaseView is set, and positions beyond the user list are
            // ignored too.
            if (baseView != null && position < users.size()) {
                BusinessHelper.getInstance().goZonePage(baseView, users.get(position).uid);
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is visible: with 20 rows, first visible 12 and 8
                // visible, 12 + 8 = 20. An empty list never fires it.
                if (hasMore && loadMoreListener != null && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Cleared before the call, so further scroll callbacks do not send duplicate
                    // requests while this page loads.
                    hasMore = false;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setBaseView(BaseView baseView) {
        this.baseView = baseView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Page 0 replaces the list, later pages are added; an empty page ends the paging. */
    public void setUsers(List<SearchFriendListBean.UserEntity> page, boolean firstPage) {
        if (firstPage) {
            users.clear();
        }
        if (page != null) {
            users.addAll(page);
        }
        // Any non-empty page turns loading more back on; a null or empty page stops it until a
        // non-empty page arrives.
        hasMore = page != null && !page.isEmpty();
        adapter.notifyDataSetChanged();
    }

    public int getUserCount() {
        return users.size();
    }

    /**
     * Reads the enclosing users list directly, so notifyDataSetChanged after each change is what
     * keeps the rows in step.
     */
    private class UserAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public Object getItem(int position) {
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; every field is rewritten below, so no data
            // from an old user stays.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_user, parent, false);
            SearchFriendListBean.UserEntity user = users.get(position);
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(user.face), (ImageView) row.findViewById(R.id.iv_user_face));
            ((TextView) row.findViewById(R.id.tv_user_name)).setText(user.nickname);
            ((TextView) row.findViewById(R.id.tv_user_id)).setText(getContext().getString(R.string.user_id_format, user.uid));
            return row;
        }
    }
}
