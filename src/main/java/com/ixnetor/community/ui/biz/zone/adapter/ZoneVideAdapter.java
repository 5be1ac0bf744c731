/*
 * Shows a user's videos as a three-column grid of square cover images, building on
 * BaseBindingAdapter, which inflates the layout from getItemLayoutId. The cell size comes from the
 * screen width minus fixed padding and three divider widths. It is computed once to set the row
 * height when a holder is created and again at bind time to size the cover image. Taps go to the
 * optional ViewItemClickListener. Long-presses are wired only when the fragment's
 * OnClickStateListener is set and allows them, and refreshData replaces the whole list.
 */
package com.ixnetor.community.ui.biz.zone.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ItemZoneVideosLayoutBinding;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditAlbumFragment;
import com.ixnetor.community.util.UiTool;

import java.util.List;

public class ZoneVideAdapter extends BaseBindingAdapter {
    /**
     * Replaced wholesale by refreshData; a null list shows no items.
     */
    private List<RespVideoAudioEntity.VideosBean> mVideoData;
    private Context mContext;

    public ZoneVideAdapter(List<RespVideoAudioEntity.VideosBean> list, Context context) {
        this.mVideoData = list;
        this.mContext = context;
    }


    public void setViewItemClickListener(ViewItemClickListener viewItemClickListener) {
        this.viewItemClickListener = viewItemClickListener;
    }

    private ViewItemClickListener viewItemClickListener;


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_zone_videos_layout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class inflates the layout and creates the binding; only the root's height is
        // changed here, and its width stays as the layout defines it.
        ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        Drawable divider = ContextCompat.getDrawable(parent.getContext(), R.drawable
                .item_recyclerview_divider_zone_edit);
        int screenWidth = ScreenUtils.getScreenWidth(parent.getContext());
        // Takes 24 dp of padding and three divider widths off the screen width, then splits the
        // rest three ways. For example, a 1080 px screen at density 3 with a 3 px divider gives
        // 1080 - 72 - 9 = 999, so each cell is 333 px.
        int width = screenWidth - DensityUtil.dip2px(24) - divider.getIntrinsicWidth() * (2 +
                1);
        int itemWidth = width / 3;
        viewHolder.binding.getRoot().getLayoutParams().height = itemWidth;
        ItemZoneVideosLayoutBinding binding = (ItemZoneVideosLayoutBinding) viewHolder.binding;

        // The image view has not been laid out yet at this point, so its logged width and height
        // read zero.
        LogUtils.debug("luobo ZoneVideAdapter onCreateViewHolder root width: " + viewHolder
                .binding.getRoot().getLayoutParams().width +
                ", root height:" + viewHolder.binding.getRoot().getLayoutParams().height,
                ", image width:" + binding.imgFace.getWidth() + ", image height: " + binding
                .imgFace.getHeight());

        return viewHolder;
    }



    @Override
    public void onBindView(final ViewDataBinding binding, final int position) {
        binding.setVariable(14, mVideoData.get(position));
        LogUtils.debug("------onBindView------" + HttpUrls.ALI_SERVER_ADDRESS + mVideoData.get
                (position).getCoverImgUrl());
        // The click listener is replaced on every bind so a recycled row reports the position it
        // now shows.
        binding.getRoot().setOnClickListener(v -> {
            if (viewItemClickListener != null) {
                viewItemClickListener.videoItemonClick(position);
            }

        });
        // When there is no state listener, or it disallows long-press, the long-press listener is
        // cleared, so a recycled row cannot keep a handler from an earlier bind.
        if (mOnClickStateListener != null && mOnClickStateListener.allowLongClick()) {
            binding.getRoot().setOnLongClickListener(v -> {
                if (viewItemClickListener != null) {
                    viewItemClickListener.videoItemonLongClick(position);
                }
                return true;
            });
        } else {
            binding.getRoot().setOnLongClickListener(null);
        }

        // Repeats the width calculation from onCreateViewHolder using the adapter's context; the
        // two must stay in step so the square image matches the row height set there.
        Drawable divider = ContextCompat.getDrawable(mContext, R.drawable
                .item_recyclerview_divider_zone_edit);
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int width = screenWidth - DensityUtil.dip2px(24) - divider.getIntrinsicWidth() * (2 +
                1);
        int itemWidth = width / 3;
        ItemZoneVideosLayoutBinding videosLayoutBinding = (ItemZoneVideosLayoutBinding) binding;
        ViewGroup.LayoutParams pictureParams = videosLayoutBinding.imgFace
                .getLayoutParams();

        // The cover is forced square at the cell width, matching the root height set in
        // onCreateViewHolder.
        pictureParams.width = itemWidth;
        pictureParams.height = itemWidth;
        videosLayoutBinding.imgFace.setLayoutParams(pictureParams);
        // The cover URL goes through UiTool.getSrcPic before it is loaded at the middle image
        // size.
        ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(mVideoData.get
                        (position).getCoverImgUrl()), videosLayoutBinding
                .imgFace, R.mipmap.icon_placeholder_face);
        LogUtils.debug("luobo ZoneVideAdapter onBindView root width: " + binding.getRoot()
                .getLayoutParams().width +
                ", root height:" + binding.getRoot().getLayoutParams().height + ", left: " +
                binding.getRoot().getLeft());

    }



    @Override
    public int getItemCount() {
        // A null list yields zero items, so the grid can be attached before data is loaded.
        return mVideoData == null ? 0 : mVideoData.size();
    }

    public void refreshData(List<RespVideoAudioEntity.VideosBean> videoData) {
        // Replacing the reference and calling notifyDataSetChanged rebinds every visible row; no
        // per-item difference is computed.
        this.mVideoData = videoData;
        notifyDataSetChanged();
    }

    /**
     * This listener is read at each bind, so it must be set before rows bind for long-press to be
     * enabled; later changes reach only rows bound afterwards.
     */
    public void setOnClickStateListener(ZoneInfoEditAlbumFragment.OnClickStateListener
                                                onClickStateListener) {
        mOnClickStateListener = onClickStateListener;
    }

    private ZoneInfoEditAlbumFragment.OnClickStateListener mOnClickStateListener;

    public interface ViewItemClickListener {
        void videoItemonClick(int position);

        void videoItemonLongClick(int position);
    }
}
