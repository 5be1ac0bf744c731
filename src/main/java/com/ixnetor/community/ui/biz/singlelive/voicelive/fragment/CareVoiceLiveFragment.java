/*
 * Shows the voice lives of followed friends as a vertical list. initView builds a
 * CareVoiceLiveAdapter over the base class's mDataList and the same presenter the base fragment
 * holds, so rows reflect whatever that shared list contains. The empty state shows a string
 * resource but registers no tips click listener, so the empty onTipClick is never wired to that
 * view here.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.biz.singlelive.voicelive.adapter.CareVoiceLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.CareVoiceLiveContract;
import com.ixnetor.community.ui.biz.singlelive.voicelive.model.CareVoiceLiveModel;
import com.ixnetor.community.ui.biz.singlelive.voicelive.presenter.CareVoiceLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;

/**
 * 已关注好友的语音直播
 */
public class CareVoiceLiveFragment extends VoiceLiveBaseFragment<FragmentSingleLiveBaseLayoutBinding, CareVoiceLiveModel, CareVoiceLivePresenter>
		implements CareVoiceLiveContract.View {
	@Override
	protected void initView(Bundle savedInstanceState)
	{
		super.initView(savedInstanceState);
		layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager((LinearLayoutManager)layoutManager);
		// The adapter and the base fragment share the mDataList reference, so the adapter never
		// keeps a separate copy of the rows.
		mAdapter = new CareVoiceLiveAdapter((SingleLiveContract.Presenter)presenter, mDataList);
		recyclerView.setAdapter((CareVoiceLiveAdapter)mAdapter);
	}

	@Override
	protected void initEmptyView(CommonEmptyView mEmptyView)
	{
		if (null != mEmptyView) {
			// The null check skips empty-state setup when no view is supplied. Both index
			// arguments are zero here, unlike the sibling fragments.
			mEmptyView.setlinkTextClick(getString(R.string.single_live_voice_care_empty_notice), 0, 0);
		}
	}

	@Override
	public void onTipClick()
	{
	}
}
