/*
 * Shows the newest live rooms in a two-column vertical grid and logs a TCAgent event at each step:
 * opening the page, refreshing, loading more and entering a room. Data requests go to the
 * presenter, whose results fill mRoomList. A tap enters the chosen room and passes the whole list
 * and the position along.
 */
package com.ixnetor.community.ui.biz.livelist.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentLivelistItemPageBinding;
import com.ixnetor.community.ui.biz.livelist.adapter.NewestLiveAdapter2;
import com.ixnetor.community.ui.biz.livelist.contract.LiveCommonContract;
import com.ixnetor.community.ui.biz.livelist.model.NewestLiveModel;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.biz.livelist.presenter.NewestLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ExtendUtilKt;

/**
 * @category 最新直播
 */
public class NewestLiveFragment extends
		LiveListPageItemBaseFragment<FragmentLivelistItemPageBinding, NewestLiveModel, NewestLivePresenter>
		implements
			LiveCommonContract.CommonView {

	private GridLayoutManager mLayoutManager;

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		// A new TCAgent is created for this event and for each event in the other handlers, so the
		// fragment keeps no tracker between calls.
		ExtendUtilKt.onEvent(new TCAgent(), "home_new");
		mLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mAdapter = new NewestLiveAdapter2(mRoomList, (CommonPresenter) presenter, this);
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	protected void onRefreshData() {
		ExtendUtilKt.onEvent(new TCAgent(), "new_refresh");
		presenter.refreshData();
	}

	@Override
	protected void onLoadMoreData() {
		ExtendUtilKt.onEvent(new TCAgent(), "new_more");
		presenter.loadMoreData();
	}

	/**
	 * 最新直播点击处理.获取点击事件。进入房间
	 * 
	 * @param view
	 * @param position
	 * @param backgroundBitmap
	 */
	@Override
	public void onItemClick(View view, int position, Bitmap backgroundBitmap) {
		ExtendUtilKt.onEvent(new TCAgent(), "new_enterroom");
		// Passes both the position and the whole list, so the position must still index mRoomList
		// when the tap is handled.
		BusinessHelper.getInstance().goNormalRoom(this, mRoomList.get(position), null, backgroundBitmap, mRoomList,
				position, false, 2);
	}

	@Override
	protected void initEmptyView(CommonEmptyView emptyView) {
		if (emptyView != null) {
			// 无直播
			emptyView.setlinkTextClick(getResources().getString(R.string.home_page_no_live_tips), 7, 11);
			emptyView.setOnTipsClickListener(this);
		}
	}
}
