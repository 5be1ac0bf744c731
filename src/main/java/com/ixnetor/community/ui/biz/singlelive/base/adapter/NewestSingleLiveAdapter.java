/*
 * Adapter for the newest single-live list, laid out as tiles. When each holder is created, it is
 * sized so that two equal columns plus three divider widths span the screen. The cover image gets
 * a height equal to the column width, and the live icon's frame animation is started. Binding
 * passes the presenter, position and item to the layout and switches between online and offline
 * text.
 */
package com.ixnetor.community.ui.biz.singlelive.base.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ItemSamecityVoiceLiveLayoutBinding;
import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;

import java.util.List;

/**
 * 最新单人直播列表
 */
public class NewestSingleLiveAdapter extends SingleLiveBaseAdapter {

    public NewestSingleLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }

    @Override
    public BaseBindingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseBindingAdapter.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // The divider drawable is read only for its intrinsic width. For example, a 1080px screen
        // with a 10px divider gives a margin of 30 and an itemWidth of (1080 - 30) / 2 = 525;
        // integer division drops any odd remainder pixel.
        Drawable dividerHorizontal = ContextCompat.getDrawable(parent.getContext(), R.drawable.item_voice_live_recyclerview_divider_gray);
        //三条分割线的总宽度
        int marginHorizontalSize = dividerHorizontal.getIntrinsicWidth() * 3;
        //item的父布局期望宽度
        int itemWidth = (ScreenUtils.getScreenWidth(parent.getContext()) - marginHorizontalSize) / 2;
        //item高度设置为宽度+40dp
        int height = itemWidth + DensityUtil.dip2px(presenter.getContext(), 40.0F);
        // Continuing the example, if 40dp converts to 120px, the row is 645px tall while roomFace
        // is set to 525px, leaving 120px of row beyond the cover. These sizes depend only on the
        // screen and the divider, so they are set once per holder and not per item.
        ViewGroup.LayoutParams layoutParams = viewHolder.binding.getRoot().getLayoutParams();
        layoutParams.height = height;

        //设置背景图的高为itemWidth
        ViewGroup.LayoutParams layoutParams1 = ((ItemSamecityVoiceLiveLayoutBinding) viewHolder.binding).roomFace.getLayoutParams();
        layoutParams1.height = itemWidth;

        //动画效果
        AnimationDrawable frameAnim = (AnimationDrawable) ((ItemSamecityVoiceLiveLayoutBinding) viewHolder.binding).liveIcon.getDrawable();
        frameAnim.start();

        return viewHolder;
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        super.onBindView(binding, position);
        binding.setVariable(38, presenter);
        binding.setVariable(37, position);
        binding.setVariable(14, mDataList.get(position));
        // The cast holds because getItemLayoutId always returns the same-city tile layout, which
        // this adapter reuses.
        ItemSamecityVoiceLiveLayoutBinding hotVoiceLiveBinding = (ItemSamecityVoiceLiveLayoutBinding) binding;
        // An online state of 1 shows the icon and the localized online text. Any other state hides
        // the icon and shows the offline time.
        if (resultsBean.getOnlineState() == 1) {
            hotVoiceLiveBinding.iconOnline.setVisibility(View.VISIBLE);
            hotVoiceLiveBinding.onlineText.setText(presenter.getContext().getString(R.string.on_line));
        } else {
            hotVoiceLiveBinding.iconOnline.setVisibility(View.GONE);
            hotVoiceLiveBinding.onlineText.setText(resultsBean.getOfflineTime());
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemLayoutId(int itemType) {
        return R.layout.item_samecity_voice_live_layout;
    }
}
