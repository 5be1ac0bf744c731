/*
 * Shows the newest voice lives in a two-column grid. The grid has gray dividers between cells, a
 * white background and padding sized from the divider. Its empty-state tip is registered to open
 * VideoSetFragment when tapped.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.ui.biz.livelist.adapter.GridDecoration;
import com.ixnetor.community.ui.biz.myinfo.fragment.VideoSetFragment;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.biz.singlelive.voicelive.adapter.NewestVoiceLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.NewestVoiceLiveContract;
import com.ixnetor.community.ui.biz.singlelive.voicelive.model.NewestVoiceLiveModel;
import com.ixnetor.community.ui.biz.singlelive.voicelive.presenter.NewestVoiceLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;

/**
 * 新秀语音直播
 */
public class NewestVoiceLiveFragment extends VoiceLiveBaseFragment<FragmentSingleLiveBaseLayoutBinding, NewestVoiceLiveModel, NewestVoiceLivePresenter>
		implements NewestVoiceLiveContract.View {
	@Override
	protected void initView(Bundle savedInstanceState)
	{
		super.initView(savedInstanceState);
		layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager((GridLayoutManager)layoutManager);
		//添加分割线
		GridDecoration gridDecoration = new GridDecoration(2, getContext(), R.drawable.item_voice_live_recyclerview_divider_gray, true);
		// The decoration is given the same span count of 2 as the GridLayoutManager, so the
		// divider positions line up with the columns.
		recyclerView.addItemDecoration(gridDecoration);
		mAdapter = new NewestVoiceLiveAdapter((SingleLiveContract.Presenter)presenter, mDataList);
		recyclerView.setAdapter((NewestVoiceLiveAdapter)mAdapter);
		recyclerView.setBackgroundColor(getResColor(R.color.white));
		// The padding is half the divider drawable's intrinsic width on every side, using integer
		// division. A 7px-wide divider gives 3px. A drawable with no intrinsic width reports -1,
		// and -1 / 2 gives 0, so no padding is applied.
		int padding = (int)(getResources().getDrawable(R.drawable.item_voice_live_recyclerview_divider_gray)
				.getIntrinsicWidth() / 2);
		recyclerView.setPadding(padding, padding, padding, padding);
	}

	@Override
	protected void initEmptyView(CommonEmptyView mEmptyView)
	{
		if (null != mEmptyView) {
			mEmptyView.setlinkTextClick(getString(R.string.voice_singlelive_newest_empty_notice), 12, 14);
			// Without this registration a tap on the tip would never reach onTipClick.
			mEmptyView.setOnTipsClickListener(this);
		}
	}

	@Override
	public void onTipClick()
	{
		startFragment(VideoSetFragment.class);
	}
}
