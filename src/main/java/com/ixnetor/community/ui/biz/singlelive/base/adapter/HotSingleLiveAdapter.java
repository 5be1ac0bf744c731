/*
 * Adapter for the hottest single-live list, where every row uses the hot voice-live layout. Each
 * holder starts its live-flag frame animation when it is created. Each bind passes the presenter,
 * position and item to the layout and sets the online/offline line.
 */
package com.ixnetor.community.ui.biz.singlelive.base.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ItemHotVoiceLiveLayoutBinding;
import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;

import java.util.List;

/**
 * 最热单人直播列表
 */
public class HotSingleLiveAdapter extends SingleLiveBaseAdapter {

    public HotSingleLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }

    @Override
    public BaseBindingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseBindingAdapter.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // The unconditional cast holds because getItemLayoutId returns the hot layout for every
        // type. The animation starts once per holder, not once per bind.
        AnimationDrawable infocusDrawable = (AnimationDrawable) ((ItemHotVoiceLiveLayoutBinding) viewHolder.binding).liveFlag.getDrawable();
        infocusDrawable.start();
        return viewHolder;
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        super.onBindView(binding, position);
        binding.setVariable(38, presenter);
        binding.setVariable(37, position);
        // The item comes from mDataList by position, while the online check below reads the
        // inherited resultsBean after the base bind.
        binding.setVariable(14, mDataList.get(position));
        ItemHotVoiceLiveLayoutBinding hotVoiceLiveBinding = (ItemHotVoiceLiveLayoutBinding) binding;
        // State 1 means online: the icon is shown along with the localized online text. Otherwise
        // the icon is gone and the offline time is shown.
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
        return R.layout.item_hot_voice_live_layout;
    }
}
