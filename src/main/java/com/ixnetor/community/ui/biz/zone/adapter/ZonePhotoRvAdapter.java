/*
 * Feeds a RecyclerView with a list of photo URLs and shows each one as a square cell a quarter of
 * the screen wide, loading a reduced version of the image. onCreateViewHolder sizes the cell, and
 * onBindViewHolder loads the image and wires its tap and long-press. Both gestures go to the
 * optional ItemClickListener with the position and the URL without the suffix. The constructor
 * stores the caller's list reference, so changes to that list show only after the adapter is
 * notified.
 */
package com.ixnetor.community.ui.biz.zone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;

import java.util.List;

/**
 * 远程照片墙
 */

public class ZonePhotoRvAdapter extends RecyclerView.Adapter<ZonePhotoRvAdapter.MyViewHolder> implements View.OnClickListener {

    private List<String> mPhotoUrl = null;
    private Context mContext = null;
    /**
     * Suffix appended to every photo URL before loading, so cells request "<url>_mini" instead of
     * the plain URL.
     */
    private String POST_ADDRESS = "_mini";
    private ItemClickListener mItemClickListener;//条目点击事件

    public void setmItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public ZonePhotoRvAdapter(List<String> list, Context context) {
        this.mPhotoUrl = list;
        this.mContext = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_zone_photo_wall,
                parent, false);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
        MyViewHolder myViewHolder = new MyViewHolder(v);
        // Width and height are both a quarter of the screen width, which gives square cells; for
        // example, a 1080 px wide screen gives 270 x 270 px cells, four per row.
        myViewHolder.itemView.getLayoutParams().height = ScreenUtils.getScreenWidth
                (mContext) / 4;
        myViewHolder.itemView.getLayoutParams().width = ScreenUtils.getScreenWidth(mContext) / 4;
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final String url = mPhotoUrl.get(position);
        StringBuilder sb = new StringBuilder();
        // For "a/b.jpg" this gives "a/b.jpg_mini"; only the image load uses it, and the listeners
        // still get the plain URL.
        final String urlMiniForImage = sb.append(url).append(POST_ADDRESS).toString();

        ImageLoaderHelper.getInstance().showSmallImage(urlMiniForImage,
                holder.mPhotoView, R.mipmap.icon_placeholder_face);
        // The listeners sit on the image view, not the item root, and are replaced on each bind so
        // a recycled holder reports its current position and URL.
        holder.mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.itemClick(position, url);
                }
            }
        });
        holder.mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.itemLongClick(position, url);
                }
                // Returning true marks the long-press as consumed even when no listener is set, so
                // no ordinary click follows it.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return mPhotoUrl == null ? 0 : mPhotoUrl.size();
    }

    @Override
    public void onClick(View v) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public YzImageView mPhotoView;

        public MyViewHolder(View view) {
            super(view);
            mPhotoView = (YzImageView) view.findViewById(R.id.photo_view);

        }
    }

    //对外的条目点击接口
    public interface ItemClickListener {
        void itemClick(int position, String url);

        void itemLongClick(int position, String url);
    }
}
