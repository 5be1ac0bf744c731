/*
 * Sets up a voice-live list screen on the shared voice-live base fragment. It gives the list a
 * vertical linear layout and a fixed empty-state tip, and tapping the tip does nothing.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.ui.biz.singlelive.voicelive.model.ActivelyVoiceLiveModel;
import com.ixnetor.community.ui.biz.singlelive.voicelive.presenter.ActivelyVoiceLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;

public class ActivelyVoiceLiveFragment extends VoiceLiveBaseFragment<FragmentSingleLiveBaseLayoutBinding, ActivelyVoiceLiveModel, ActivelyVoiceLivePresenter> {
	@Override
	protected void initView(Bundle savedInstanceState)
	{
		super.initView(savedInstanceState);
		// This runs after super.initView, as every sibling fragment does. The layoutManager field
		// lives on the base class, so the cast narrows it back to the type setLayoutManager
		// accepts.
		layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager((LinearLayoutManager)layoutManager);
	}

	@Override
	protected void initEmptyView(CommonEmptyView mEmptyView)
	{
		mEmptyView.setEmptyTip("俺也不知道写什么啊");
	}

	@Override
	public void onTipClick()
	{

	}
}
