/*
 * Binds recommended live rooms into a two-column RecyclerView. Each item is a square whose side is
 * half the list width minus 3dp, showing face, nickname, viewer count and a badge for live or PK.
 * The bound RoomEntity is stored as the item view's tag, and clicks are passed to the listener
 * given through setOnClickListener.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.UiTool;

public class EndLiveAnchorAdapter extends BaseRecyclerAdapter<RoomEntity> {
    /**
     * These fields only ever hold the views of the item bound most recently; every
     * onBindViewHolder call reassigns them.
     */
    private YzTextView mNickNameTv;
    private YzTextView mViewerCount;
    private YzImageView mFaceIv;
    private ImageView mLiveStatus;
    private RecyclerView mRecyclerView;

    private View.OnClickListener onClickListener;

    public EndLiveAnchorAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        this.mRecyclerView = recyclerView;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RoomEntity mUserInfo, int position) {
        mNickNameTv = (YzTextView) holder.get(R.id.ytv_advise_anchor_nickname);
        mFaceIv = (YzImageView) holder.get(R.id.yiv_advise_anchor_face);
        mLiveStatus = (ImageView) holder.get(R.id.iv_right);
        mViewerCount = (YzTextView) holder.get(R.id.viewer_count_tv);

        mFaceIv.setDrawingCacheEnabled(true);

        mViewerCount.setText(mUserInfo.getWatch() + "");
        mNickNameTv.setText(mUserInfo.getNickname());
        mUserInfo.obj = mFaceIv;

        // The face is requested twice; the second request is sized to the square item.
        ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(mUserInfo.getFace()), mFaceIv);
        // For example, a 723px list at density 3 (3dp = 9px) gives (723 - 9) / 2 = 357px.
        int itemWidth = (mRecyclerView.getWidth() - DensityUtil.dip2px(3)) / 2;
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(mUserInfo.getFace()), mFaceIv, itemWidth, itemWidth, -1);

        // pk 0 shows the live badge; any other value shows the PK badge.
        if (mUserInfo.getPk() == 0) {
            mLiveStatus.setImageResource(R.mipmap.icon_living);
        } else {
            mLiveStatus.setImageResource(R.mipmap.icon_pking);
        }
        // The click listener gets the view, and the room can be read back from this tag.
        holder.itemView.setTag(mUserInfo);
        holder.itemView.setOnClickListener(view -> {
            onClickListener.onClick(view);
        });
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, int viewType) {
        super.onViewHolderCreated(holder, viewType);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only the height is set, which makes the item square against its half-width column; it
        // depends on the RecyclerView already having a measured width.
        layoutParams.height = (mRecyclerView.getWidth() - DensityUtil.dip2px(3)) / 2;
        LogUtils.debug("mRecyclerView.getWidth()/2 = " + mRecyclerView.getWidth() / 2);
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        // The layout id is passed to the base class where it expects a viewType, so every item
        // uses this one layout.
        return super.onCreateView(parent, R.layout.view_endlive_recommand);
    }
}
