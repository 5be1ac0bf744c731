/*
 * Builds a fragment on VideoLiveBaseFragment that lays out its list as one vertical column and
 * shows a fixed tip text when the list is empty. Tapping the tip does nothing.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.ui.biz.singlelive.videolive.model.ActivelyVideoLiveModel;
import com.ixnetor.community.ui.biz.singlelive.videolive.presenter.ActivelyVideoLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;

public class ActivelyVideoLiveFragment extends VideoLiveBaseFragment<FragmentSingleLiveBaseLayoutBinding, ActivelyVideoLiveModel, ActivelyVideoLivePresenter> {

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		// recyclerView and layoutManager are inherited fields, and this runs after super.initView
		// so the base setup has happened first.
		layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
	}

	@Override
	protected void initEmptyView(CommonEmptyView emptyLayout) {
		emptyLayout.setEmptyTip("我也不知道写什么啊");
	}
	@Override
	public void onTipClick() {

	}
}
