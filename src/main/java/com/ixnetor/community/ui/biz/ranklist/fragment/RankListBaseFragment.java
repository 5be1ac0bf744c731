/*
 * Shared base for the rank-list screens. It sets up a load-more layout, a RecyclerView and a
 * top-three header view, and leaves the actual requests to subclasses. initView calls initDiff
 * first, then selects tab 0; each tab click clears the list through cleanData and calls
 * requestDayList, requestWeekList or requestMonthList. The adapter is given presenter.dataList, so
 * the presenter fills that list and calls notifyDataSetChanged. Load-more runs from the refresh
 * layout through loadMore and getData to requestData, and the presenter reports the result through
 * loadMoreSuccess, loadMoreFailed or loadMoreNoData.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentRankListBaseBinding;
import com.ixnetor.community.helper.RankListHelper;
import com.ixnetor.community.ui.biz.ranklist.adapter.HomepageRankListAdapter;
import com.ixnetor.community.ui.biz.ranklist.contract.RankListMainContract;
import com.ixnetor.community.ui.biz.ranklist.model.RankListModel;
import com.ixnetor.community.ui.biz.ranklist.presenter.RankListPresenter;
import com.ixnetor.community.ui.widget.RankListTabView;
import com.ixnetor.community.ui.widget.rank_list.RichCharmTopThreeView;

import java.util.List;

public abstract class RankListBaseFragment<T extends FragmentRankListBaseBinding, M extends RankListModel, P extends RankListPresenter> extends YzBaseFragment<T, M, P> implements RankListMainContract.View, RankListTabView.OnTabClickListener {
	LinearLayoutManager manager = new LinearLayoutManager(getContext());
	/**
	 * Set by the subclass in initDiff. The value 7 sends every tab click to
	 * weekStarRankListSwitchTab instead of the day, week or month requests.
	 */
	protected int viewType;
	/**
	 * True only when the request about to start is for page 0. getData recomputes it before every
	 * requestData call.
	 */
	protected boolean cache;
	protected HomepageRankListAdapter rankListAdapter;
	protected YzFooterView footerView;
	/**
	 * Defaults to -1, which RichRankFragment treats as the nationwide list.
	 */
	public int areaId = -1;
	public boolean isZoneRank = false;
	public boolean hidden;
	/**
	 * Holds the tab last chosen for types other than 7: tab 0 stores 4, tab 1 stores 3, tab 2
	 * stores 1 and tab 3 stores 0. Subclasses read it to pick a request.
	 */
	public int currentList;
	protected RichCharmTopThreeView richCharmTopThreeView;


	@Override
	protected void initView(Bundle savedInstanceState) {
		EventBus.get().register(this);
		// This must run before the header view is built, because RichCharmTopThreeView takes
		// viewType in its constructor.
		initDiff();
		richCharmTopThreeView = new RichCharmTopThreeView(viewType, getContext());
		// Tab taps in the header come back to onTabClick in this class.
		richCharmTopThreeView.setOnTabClickListener(this);
		footerView = new YzFooterView(getContext());
		footerView.setGettingDataText(getResString(R.string.loading_list_tips));
		footerView.setNoMoreText(getResString(R.string.no_more_tips));
		rankListAdapter = new HomepageRankListAdapter(getContext(), richCharmTopThreeView);

		binding.tkRefresh.setBottomView(footerView);
		binding.tkRefresh.setOnRefreshListener(refreshListenerAdapter);
		// Pull-down refresh stays off and only the bottom load-more path is used;
		// enableAutoLoadMore switches that path per tab or area.
		binding.tkRefresh.setEnableRefresh(false);
		binding.rcvList.setLayoutManager(manager);
		binding.rcvList.addOnScrollListener(scrollListener);
		binding.rcvList.setAdapter(rankListAdapter);
		// Both branches select tab 0, so the first list requested does not depend on isZoneRank.
		if (isZoneRank) {
			onTabClick(0);
		} else {
			onTabClick(0);
		}
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// rankListAdapter is created only in initView, so this line depends on super.onCreateView
		// having run initView first.
		rankListAdapter.setDataList(presenter.dataList);
		return view;
	}

	public void showChangeTab(boolean show) {
		richCharmTopThreeView.showChangeTab(show);
	}

	public abstract void initDiff();


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_rank_list_base;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public void setZoneRank(boolean zoneRank) {
		isZoneRank = zoneRank;
	}


	/**
	 * Pauses Glide requests while the list is dragged or settling and resumes them once it is
	 * idle, so images load only after scrolling stops.
	 */
	private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

			switch (newState) {
				// 当屏幕停止滚动，加载图片
				case RecyclerView.SCROLL_STATE_IDLE:
					Glide.with(getContext()).resumeRequests();

					break;
				// 滚动中暂停加载图片
				case RecyclerView.SCROLL_STATE_DRAGGING:
				case RecyclerView.SCROLL_STATE_SETTLING:
					Glide.with(getContext()).pauseRequests();
					break;
			}
		}
	};


	private RefreshListenerAdapter refreshListenerAdapter = new RefreshListenerAdapter() {
		@Override
		public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
			loadMore();
		}
	};

	public void loadMore() {
		getData();
	}

	@Override
	public void setHeaderData(List<String> top3HeadIds) {
		richCharmTopThreeView.setData(top3HeadIds);
	}

	@Override
	public void notifyDataSetChanged() {
		rankListAdapter.notifyDataSetChanged();
	}

	@Override
	public void loadMoreSuccess() {
		binding.tkRefresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
	}

	@Override
	public void loadMoreFailed() {
		binding.tkRefresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
	}

	@Override
	public void loadMoreNoData() {
		binding.tkRefresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
	}

	public abstract void requestData();

	public abstract void requestMonthList();

	public abstract void requestWeekList();

	public abstract void requestDayList();

	@Override
	public void cleanData() {
		// After this reset the next getData call sees currentPage 0, so cache becomes true.
		presenter.currentPage = 0;
		presenter.datakey = "";
		presenter.dataList.clear();
		// The adapter shares dataList, so this redraws it empty right away.
		notifyDataSetChanged();
		setEmptyVisibility(View.GONE);
		richCharmTopThreeView.cleanHeaderView();
	}

	@Override
	public void getData() {
		// Ends the presenter's previous request before a new one starts; onTabClick does the same
		// before switching lists.
		presenter.lastRequestUnsubscribe();
		binding.layoutEmpty.setVisibility(View.INVISIBLE);
		// Example: right after cleanData, currentPage is 0, so cache is true; any other page gives
		// false.
		cache = presenter.currentPage == 0;
		requestData();
	}

	@Override
	public void onTabClick(int index) {
		// The old request is dropped and the list cleared before any branch runs, so no tab shows
		// data left over from another tab.
		presenter.lastRequestUnsubscribe();
		cleanData();
		switch (index) {
			case 0:
				// Week-star screens store the tab index in the RankListHelper singleton and leave
				// loading to weekStarRankListSwitchTab.
				if (viewType == 7) {
					RankListHelper.getInstance().setWeekStarCurrentList(0);
					// Every tab turns auto load-more off; RichRankFragment's switchArea turns it
					// back on for an area list.
					enableAutoLoadMore(false);
					weekStarRankListSwitchTab();
				} else {
					currentList = 4;
					enableAutoLoadMore(false);
					requestDayList();
				}
				break;
			case 1:
				if (viewType == 7) {
					RankListHelper.getInstance().setWeekStarCurrentList(1);
					enableAutoLoadMore(false);
					weekStarRankListSwitchTab();
				} else {
					currentList = 3;
					enableAutoLoadMore(false);
					requestDayList();
				}
				break;

			case 2:

				if (viewType == 7) {
					RankListHelper.getInstance().setWeekStarCurrentList(2);
					enableAutoLoadMore(false);
					weekStarRankListSwitchTab();
				} else {
					currentList = 1;
					enableAutoLoadMore(false);
					requestWeekList();
				}
				break;
			case 3:
				if (viewType == 7) {
					RankListHelper.getInstance().setWeekStarCurrentList(3);
					enableAutoLoadMore(false);
					weekStarRankListSwitchTab();

				} else {
					currentList = 0;
					enableAutoLoadMore(false);
					requestMonthList();
				}
				break;
		}
	}

	/**
	 * Empty here. For viewType 7, onTabClick calls only this after storing the index, so a
	 * subclass of that type has to override it to load anything.
	 */
	protected void weekStarRankListSwitchTab() {

	}

	public void setEmptyVisibility(int visibility) {
		binding.layoutEmpty.setVisibility(visibility);
	}

	protected void enableAutoLoadMore(boolean enableAutoLoadMore) {
		// Load-more and auto load-more are always set together, so one flag controls both.
		binding.tkRefresh.setEnableLoadmore(enableAutoLoadMore);
		binding.tkRefresh.setAutoLoadMore(enableAutoLoadMore);
	}

}
