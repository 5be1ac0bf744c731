/*
 * Adapter for the cared-about single-live list, which mixes two row layouts. Type 1 rows use the
 * hot voice-live layout with a looping frame animation and an online/offline line. Type 2 rows use
 * an offline layout that shows a divider above the first row and the offline time. The base
 * adapter inflates rows from getItemLayoutId, and onBindView fills the per-row views after the
 * inherited bind step.
 */
package com.ixnetor.community.ui.biz.singlelive.base.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ItemCareSingleLiveLineOffLayoutBinding;
import com.ixnetor.community.databinding.ItemHotVoiceLiveLayoutBinding;
import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;

import java.util.List;

public class CareSingleLiveAdapter extends SingleLiveBaseAdapter {

    public CareSingleLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }

    @Override
    public BaseBindingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseBindingAdapter.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Only type 1 rows inflate the hot layout that holds liveFlag, so type 2 rows skip a cast
        // that would fail on their binding class. The animation starts once when the holder is
        // created, not on each bind.
        if (1 == viewType) {
            AnimationDrawable infocusDrawable = (AnimationDrawable) ((ItemHotVoiceLiveLayoutBinding) viewHolder.binding).liveFlag.getDrawable();
            infocusDrawable.start();
        }
        return viewHolder;
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        // The base call runs first, and everything below reads the inherited resultsBean field
        // rather than mDataList.
        super.onBindView(binding, position);
        // Passes the presenter, position and current item to the layout's data-binding variables
        // under the same ids the other single-live adapters use.
        binding.setVariable(38, presenter);
        binding.setVariable(37, position);
        binding.setVariable(14, resultsBean);
        if (binding instanceof ItemCareSingleLiveLineOffLayoutBinding) {
            ItemCareSingleLiveLineOffLayoutBinding offLineBinding = (ItemCareSingleLiveLineOffLayoutBinding) binding;

            if (position == 0) {//仅第一条显示分割线
                offLineBinding.firstDivider.setVisibility(View.VISIBLE);
            } else {
                // The divider is hidden again here because a bound view may be reused for another
                // position.
                offLineBinding.firstDivider.setVisibility(View.GONE);
            }

            offLineBinding.offLineText.setText(resultsBean.getOfflineTime());
        }

        if (binding instanceof ItemHotVoiceLiveLayoutBinding) {
            ItemHotVoiceLiveLayoutBinding hotVoiceLiveBinding = (ItemHotVoiceLiveLayoutBinding) binding;
            // An online state of exactly 1 shows the online icon and the localized online text.
            // Any other value hides the icon and shows the offline time instead.
            if (resultsBean.getOnlineState() == 1) {
                hotVoiceLiveBinding.iconOnline.setVisibility(View.VISIBLE);
                hotVoiceLiveBinding.onlineText.setText(presenter.getContext().getString(R.string.on_line));
            } else {
                hotVoiceLiveBinding.iconOnline.setVisibility(View.GONE);
                hotVoiceLiveBinding.onlineText.setText(resultsBean.getOfflineTime());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 按条目类型返回布局id
     */
    @Override
    public int getItemLayoutId(int itemType) {
        switch (itemType) {
            case 1:
                return R.layout.item_hot_voice_live_layout;

            case 2:
                return R.layout.item_care_single_live_line_off_layout;

            // Any type other than 1 or 2 yields layout id 0.
            default:
                return 0;
        }
    }
}
