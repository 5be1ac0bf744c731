/*
 * Shows same-city voice lives in a two-column grid set up the same way as the newest list: grid
 * layout, divider decoration, white background and half-divider padding. A tap on its empty-state
 * tip calls goHotLive on the parent fragment, but only when that parent is a
 * SingLiveBaseContainerFragment.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.ui.biz.livelist.adapter.GridDecoration;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.biz.singlelive.base.fragment.SingLiveBaseContainerFragment;
import com.ixnetor.community.ui.biz.singlelive.voicelive.adapter.SameCityVoiceLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.SameCityVoiceLiveContract;
import com.ixnetor.community.ui.biz.singlelive.voicelive.model.SameCityVoiceLiveModel;
import com.ixnetor.community.ui.biz.singlelive.voicelive.presenter.SameCityVoiceLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;

/**
 * 同城语音直播
 */
public class SameCityVoiceLiveFragment extends VoiceLiveBaseFragment<FragmentSingleLiveBaseLayoutBinding, SameCityVoiceLiveModel, SameCityVoiceLivePresenter>
		implements SameCityVoiceLiveContract.View {

	@Override
	protected void initView(Bundle savedInstanceState)
	{
		super.initView(savedInstanceState);
		layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager((GridLayoutManager)layoutManager);
		// The adapter is built here but attached only after the decoration is added. The
		// decoration's span count of 2 matches the grid.
		mAdapter = new SameCityVoiceLiveAdapter((SingleLiveContract.Presenter)presenter, mDataList);
		// 添加分割线
		GridDecoration gridDecoration = new GridDecoration(2, getContext(), R.drawable.item_voice_live_recyclerview_divider_gray, true);
		recyclerView.addItemDecoration(gridDecoration);
		recyclerView.setAdapter((SameCityVoiceLiveAdapter) mAdapter);
		recyclerView.setBackgroundColor(getResColor(R.color.white));
		int padding = (int)(getResources().getDrawable(R.drawable.item_voice_live_recyclerview_divider_gray)
				.getIntrinsicWidth() / 2);
		// This applies the same derivation as the newest list: for example, an 8px-wide divider
		// gives 4px on each side.
		recyclerView.setPadding(padding, padding, padding, padding);
	}

	@Override
	protected void initEmptyView(CommonEmptyView mEmptyView)
	{
		if (null != mEmptyView) {
			// Unlike the care list, a tips click listener is registered here, so onTipClick runs
			// when the link is tapped.
			mEmptyView.setlinkTextClick(getString(R.string.single_live_samecity_empty_notice), 6, 8);
			mEmptyView.setOnTipsClickListener(this);
		}
	}

	@Override
	public void onTipClick()
	{
		// When the fragment is hosted elsewhere, or has no parent at all (null fails instanceof),
		// a tap on the tip does nothing.
		if(getParentFragment() instanceof SingLiveBaseContainerFragment){
			((SingLiveBaseContainerFragment) getParentFragment()).goHotLive();
		}
	}
}
