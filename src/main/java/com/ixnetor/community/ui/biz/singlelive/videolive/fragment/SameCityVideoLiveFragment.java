/*
 * Shows a two-column grid of SameCityVideoLiveAdapter items with gray GridDecoration dividers, a
 * white background and padding of half the divider width. When the empty tip is tapped and the
 * parent fragment is a SingLiveBaseContainerFragment, it calls goHotLive on that parent. With any
 * other parent the tap does nothing.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.ui.biz.livelist.adapter.GridDecoration;
import com.ixnetor.community.ui.biz.singlelive.base.fragment.SingLiveBaseContainerFragment;
import com.ixnetor.community.ui.biz.singlelive.videolive.adapter.SameCityVideoLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.SameCityVideoContract;
import com.ixnetor.community.ui.biz.singlelive.videolive.model.SameVideoLiveModel;
import com.ixnetor.community.ui.biz.singlelive.videolive.presenter.SameVideoLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;

public class SameCityVideoLiveFragment extends VideoLiveBaseFragment<FragmentSingleLiveBaseLayoutBinding, SameVideoLiveModel, SameVideoLivePresenter>
		implements SameCityVideoContract.View {

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		// Two spans here match the span count of 2 given to GridDecoration below.
		layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		mAdapter = new SameCityVideoLiveAdapter(presenter, mDataList);
		recyclerView.setAdapter(mAdapter);

		//灰色分割线
		GridDecoration decoration = new GridDecoration(2, getContext(), R.drawable.item_voice_live_recyclerview_divider_gray, true);
		recyclerView.addItemDecoration(decoration);

		recyclerView.setBackgroundColor(getResColor(R.color.white));
		Drawable dr = getResources().getDrawable(R.drawable.item_voice_live_recyclerview_divider_gray);
		// Padding is half the drawable's intrinsic width on all four sides. A 9 px width gives 4
		// px per side because of integer division.
		int grayRecyclerDividerGap = dr.getIntrinsicWidth();
		recyclerView.setPadding(grayRecyclerDividerGap / 2,
				grayRecyclerDividerGap / 2,
				grayRecyclerDividerGap / 2,
				grayRecyclerDividerGap / 2);
	}

	@Override
	protected void initEmptyView(CommonEmptyView emptyLayout) {
		if (emptyLayout != null) {
			emptyLayout.setlinkTextClick(getString(R.string.single_live_samecity_empty_notice), 6, 8);
			emptyLayout.setOnTipsClickListener(this);
		}
	}

	@Override
	public void onTipClick() {
		// A null parent also fails the instanceof check, since instanceof on null is false. A
		// fragment hosted anywhere else therefore ignores the tap instead of failing the cast.
		if (getParentFragment() instanceof SingLiveBaseContainerFragment) {
			SingLiveBaseContainerFragment singLiveBaseContainerFragment = (SingLiveBaseContainerFragment) getParentFragment();
			singLiveBaseContainerFragment.goHotLive();
		}
	}
}
