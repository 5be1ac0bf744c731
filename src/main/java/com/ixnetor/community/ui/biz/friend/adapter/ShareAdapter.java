/*
 * A ListView adapter over share items. It inflates a row, or reuses the recycled view, and fills
 * it with the item's icon and name resources.
 */
package com.ixnetor.community.ui.biz.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ShareItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The share targets of the add-friend page: icon and name.
 */
public class ShareAdapter extends BaseAdapter {
    private final Context mContext;
    private List<ShareItem> mData = new ArrayList<>();

    public ShareAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ShareItem> data) {
        // A null list becomes an empty one, so getCount never fails. The given list is kept
        // without copying, and no notify is made here, so the caller must refresh the view.
        mData = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_share_target, parent, false);
        ShareItem item = mData.get(position);
        ((ImageView) view.findViewById(R.id.iv_share_icon)).setImageResource(item.icon);
        TextView name = view.findViewById(R.id.tv_share_name);
        // A name resource of 0 means no name; it shows empty text instead of looking up resource
        // 0.
        name.setText(item.name == 0 ? "" : mContext.getString(item.name));
        return view;
    }
}
