/*
 * Shows nearby live rooms in a two-column vertical grid and sends refresh, load-more and filter
 * requests to the presenter, whose results fill mRoomList. initView builds the grid on top of the
 * base fragment's setup and keeps a reference to the parent when it is a GoHotLiveFragment. A tap
 * on a room opens that room's zone when getHaveMC() is 0 and enters the room otherwise. A tap on
 * the empty-view tip asks the parent to switch to hot live.
 */
package com.ixnetor.community.ui.biz.livelist.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentLivelistItemPageBinding;
import com.ixnetor.community.helper.EnterZoneHelper;
import com.ixnetor.community.ui.biz.livelist.adapter.GridDecoration;
import com.ixnetor.community.ui.biz.livelist.adapter.NearByLiveAdapter;
import com.ixnetor.community.ui.biz.livelist.contract.NearByLiveContract;
import com.ixnetor.community.ui.biz.livelist.model.NearByLiveModel;
import com.ixnetor.community.ui.biz.livelist.presenter.NearByLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.util.BusinessHelper;

/**
 * @category 附近直播
 */
public class NearByLiveFragment extends
		LiveListPageItemBaseFragment<FragmentLivelistItemPageBinding, NearByLiveModel, NearByLivePresenter>
		implements
			NearByLiveContract.View {

	/**
	 * Stays null when this fragment is not nested in a GoHotLiveFragment, and then onTipClick does
	 * nothing.
	 */
	private GoHotLiveFragment nearBy2HotLive;

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		if (getParentFragment() instanceof GoHotLiveFragment) {
			nearBy2HotLive = (GoHotLiveFragment) getParentFragment();
		}
		LogUtils.debug("------NearByLiveFragment------initView()------" + this);
		mLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mAdapter = new NearByLiveAdapter(mRoomList, 2, presenter);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.addItemDecoration(new GridDecoration(2, getContext(),
				R.drawable.item_recyclerview_divider_newest, true));
		mRecyclerView.setBackgroundColor(getResColor(R.color.topbar_gray_color));
		int width = getResources().getDrawable(R.drawable.item_recyclerview_divider_newest).getIntrinsicWidth();
		// Pads each edge by half the divider's intrinsic width, using integer division, so a 7 px
		// divider gives 3 px on every side.
		mRecyclerView.setPadding(width / 2, width / 2, width / 2, width / 2);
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
	 * 附近点击处理：无主播时进空间，否则直接进房间
	 * 
	 * @param view
	 * @param position
	 * @param backgroundBitmap
	 */
	@Override
	public void onItemClick(View view, int position, Bitmap backgroundBitmap) {
		// Both branches index mRoomList by the same position, so the position must still be inside
		// the list when the tap arrives.
		if (mRoomList.get(position).getHaveMC() == 0) {
			// The room id is turned into a String by concatenation before it is passed to the zone
			// helper.
			EnterZoneHelper.getInstances().goOtherZone(this, mRoomList.get(position).getRoomId() + "");
		} else {
			BusinessHelper.getInstance().goNormalRoomByModifyRawList(this, mRoomList.get(position), null,
					backgroundBitmap, mRoomList, 3);
		}
	}

	public void onClick(FilterNearByDialogFragment.FilterAnchorLisenter lisenter) {
		if (presenter != null) {
			presenter.onFilter(lisenter);
		}
	}

	@Override
	protected void initEmptyView(CommonEmptyView emptyView) {
		if (emptyView != null) {
			emptyView.setlinkTextClick(getResources().getString(R.string.home_page_no_nearby_tips), 6, 8);
			emptyView.setOnTipsClickListener(this);
		}
	}

	@Override
	public void onTipClick() {
		if (nearBy2HotLive != null) {
			nearBy2HotLive.goHotLive();
		}
	}
}
