/*
 * Shows a two-column grid of NewestVideoLiveAdapter items on a white background, separated by gray
 * GridDecoration dividers and padded by half the divider width. Tapping the empty tip opens
 * VideoSetFragment.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.ui.biz.livelist.adapter.GridDecoration;
import com.ixnetor.community.ui.biz.myinfo.fragment.VideoSetFragment;
import com.ixnetor.community.ui.biz.singlelive.videolive.adapter.NewestVideoLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.NewestVideoLiveContract;
import com.ixnetor.community.ui.biz.singlelive.videolive.model.NewestVideoLiveModel;
import com.ixnetor.community.ui.biz.singlelive.videolive.presenter.NewestVideoLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;

public class NewestVideoLiveFragment extends VideoLiveBaseFragment<FragmentSingleLiveBaseLayoutBinding, NewestVideoLiveModel, NewestVideoLivePresenter>
		implements NewestVideoLiveContract.View {

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		// The decoration is given span count 2 to match the GridLayoutManager above, so the two
		// must change together.
		GridDecoration decoration = new GridDecoration(2, getContext(), R.drawable.item_voice_live_recyclerview_divider_gray, true);
		recyclerView.addItemDecoration(decoration);

		mAdapter = new NewestVideoLiveAdapter(presenter, mDataList);
		recyclerView.setAdapter(mAdapter);

		recyclerView.setBackgroundColor(getResColor(R.color.white));
		Drawable dr = getResources().getDrawable(R.drawable.item_voice_live_recyclerview_divider_gray);
		// The divider drawable's intrinsic width is the gap, and half of it pads each of the four
		// sides. A width of 10 px gives 5 px per side, and integer division also turns 11 px into
		// 5.
		int grayRecyclerDividerGap = dr.getIntrinsicWidth();
		recyclerView.setPadding(grayRecyclerDividerGap / 2,
				grayRecyclerDividerGap / 2,
				grayRecyclerDividerGap / 2,
				grayRecyclerDividerGap / 2);
	}

	@Override
	protected void initEmptyView(CommonEmptyView emptyLayout) {
		// Nothing is set when emptyLayout is null. Otherwise the string and both integers go to
		// CommonEmptyView unchanged, and this fragment becomes the tip listener, so its onTipClick
		// opens VideoSetFragment.
		if (emptyLayout != null) {
			emptyLayout.setlinkTextClick(getString(R.string.video_singlelive_newest_empty_notice), 12, 14);
			emptyLayout.setOnTipsClickListener(this);
		}
	}
	@Override
	public void onTipClick() {
		startFragment(VideoSetFragment.class);
	}

}
