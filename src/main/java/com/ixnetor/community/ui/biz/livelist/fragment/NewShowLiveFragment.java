/*
 * Shows new-show live rooms in a single-column vertical list whose adapter receives the presenter
 * as a CommonPresenter. Refresh and load-more go straight to the presenter. A tap on any row
 * enters that room without first checking the room. A tap on the empty-view tip asks the parent
 * GoHotLiveFragment, when there is one, to switch to hot live.
 */
package com.ixnetor.community.ui.biz.livelist.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentLivelistItemPageBinding;
import com.ixnetor.community.ui.biz.livelist.adapter.NewShowLiveAdapter;
import com.ixnetor.community.ui.biz.livelist.contract.LiveCommonContract;
import com.ixnetor.community.ui.biz.livelist.model.NightLiveModel;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.biz.livelist.presenter.NewShowLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.util.BusinessHelper;

public class NewShowLiveFragment extends
		LiveListPageItemBaseFragment<FragmentLivelistItemPageBinding, NightLiveModel, NewShowLivePresenter>
		implements
			LiveCommonContract.CommonView,
			CommonEmptyView.OnTipsClickListener {

	/**
	 * Set only when the parent fragment is a GoHotLiveFragment, and otherwise onTipClick is a
	 * no-op.
	 */
	private GoHotLiveFragment newShow2HotLive;

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		if (getParentFragment() instanceof GoHotLiveFragment) {
			newShow2HotLive = (GoHotLiveFragment) getParentFragment();
		}
		mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mAdapter = new NewShowLiveAdapter(mRoomList, (CommonPresenter) presenter);
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	protected void onRefreshData() {

		presenter.refreshData();
	}

	@Override
	protected void onLoadMoreData() {
		presenter.loadMoreData();

	}

	/**
	 * 新秀直播点击直接进行房间
	 * 
	 * @param view
	 * @param position
	 * @param backgroundBitmap
	 */
	@Override
	public void onItemClick(View view, int position, Bitmap backgroundBitmap) {
		// Unlike the nearby list, this performs no check on the room before entering it, so the
		// position must index mRoomList.
		BusinessHelper.getInstance().goNormalRoomByModifyRawList(this, mRoomList.get(position), null, backgroundBitmap,
				mRoomList, 4);
	}

	@Override
	protected void initEmptyView(CommonEmptyView emptyView) {
		if (emptyView != null) {
			emptyView.setlinkTextClick(getResources().getString(R.string.home_page_no_new_show), 8, 10);
			emptyView.setOnTipsClickListener(this);
		}
	}

	@Override
	public void onTipClick() {
		if (newShow2HotLive != null) {
			newShow2HotLive.goHotLive();
		}
	}
}
