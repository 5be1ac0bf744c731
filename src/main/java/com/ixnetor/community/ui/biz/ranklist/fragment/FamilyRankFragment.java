/*
 * Shows the family ranking with this-week and last-week tabs in a header view, and loads further
 * pages on scroll. The presenter owns familyDataList and isThisWeek. onCreateView gives that list
 * to the adapter, and setHeaderData takes its first entry for the header view. A tab click cancels
 * the last request, clears the list, sets isThisWeek, switches the header tab and requests the
 * first page. Load-more and a result for request code 128 use the same week key. Public methods
 * let other code finish load-more with success, failure or no-more state, refresh the header,
 * redraw the list or toggle the empty layout.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allen.fragmentstack.FragmentIntent;
import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentRankListBaseBinding;
import com.ixnetor.community.entity.ranklist.FamilyRankListBean;
import com.ixnetor.community.ui.biz.ranklist.adapter.FamilyRankListAdapter;
import com.ixnetor.community.ui.biz.ranklist.contract.RankListMainContract;
import com.ixnetor.community.ui.biz.ranklist.model.RankListModel;
import com.ixnetor.community.ui.biz.ranklist.presenter.FamilyListPresenter;
import com.ixnetor.community.ui.widget.RankListTabView;
import com.ixnetor.community.ui.widget.rank_list.FamilyListTop1View;

import java.util.List;

/**
 * <p>家族榜</p>
 */
public class FamilyRankFragment extends YzBaseFragment<FragmentRankListBaseBinding, RankListModel, FamilyListPresenter> implements RankListMainContract.View, RankListTabView.OnTabClickListener {

	private FamilyRankListAdapter adapter;
	private FamilyListTop1View familyListTop1View;
	private YzFooterView footerView;
	/**
	 * Pauses Glide image loads while the list is moving and resumes them once scrolling is idle.
	 */
	private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				Glide.with(getContext()).resumeRequests();
			} else {
				Glide.with(getContext()).pauseRequests();
			}
		}
	};


	@Override protected void initView(Bundle savedInstanceState) {
		// Created before the adapter because the adapter constructor receives it.
		familyListTop1View = new FamilyListTop1View(getContext());

		binding.rcvList.setLayoutManager(new LinearLayoutManager(getContext()));

		adapter = new FamilyRankListAdapter(getContext(), familyListTop1View);

		binding.rcvList.setAdapter(adapter);
		binding.rcvList.addOnScrollListener(scrollListener);
		binding.ytvEmptyTips.setText(getResString(R.string.temp_no_rank_list));

		footerView = new YzFooterView(getContext());
		footerView.setGettingDataText(getResString(R.string.loading_list_tips));
		footerView.setNoMoreText(getResString(R.string.no_more_tips));

		// Load-more is on and pull-to-refresh is off, so new data comes only from tab clicks,
		// load-more, becoming visible or a fragment result.
		binding.tkRefresh.setEnableLoadmore(true);
		binding.tkRefresh.setEnableRefresh(false);
		binding.tkRefresh.setEnableOverScroll(true);
		binding.tkRefresh.setHeaderView(new YzHeaderView(getContext()));


		familyListTop1View.setTabOnClickListener(this);
		binding.tkRefresh.setBottomView(footerView);
		binding.tkRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				// Uses the week key of the selected tab, so paging stays on the same week.
				presenter.getLoadmoreFamilyWeekList(getWeekKey(presenter.isThisWeek), false);
			}
		});
		// Selects this week on first show, which clears the list and sends the first request.
		performTabClick(1);
		showEmpty(false);
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Hands the presenter's familyDataList to the adapter; adapter must already exist at this
		// point, since it is used without a null check.
		adapter.setDataList(presenter.familyDataList);
		return view;
	}

	@Override public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		//隐藏的页面不用请求
		if (!hidden) {
			//初始化的时候,不显示empty
			showEmpty(false);
			getData();
		}
	}

	public void loadMoreSuccess() {
		binding.tkRefresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
	}

	public void loadMoreFailed() {
		binding.tkRefresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
	}

	public void loadMoreNoData() {
		binding.tkRefresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
	}

	/**
	 * 这里更新的是第一个item的数据
	 */
	public void setHeaderData(List entityList) {
		// The entityList argument is unused; the header takes the first entry of the presenter's
		// list, and an empty list leaves the header as cleanHeaderView left it.
		if (CollectionsUtils.isNotEmpty(presenter.familyDataList)) {
			FamilyRankListBean.FamilyGroupRankBean familyGroupRankBean = presenter.familyDataList.get(0);
			familyListTop1View.setData(familyGroupRankBean, 0);
		}
	}

	public void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
	}

	public void cleanData() {
		showEmpty(false);
		presenter.familyDataList.clear();
		familyListTop1View.cleanHeaderView();
		// The null check covers calls made before initView has created the adapter.
		if (adapter != null) adapter.notifyDataSetChanged();
	}

	public void showEmpty(boolean isEmpty) {
		// Clears the header on every call, even showEmpty(false), so a header shown earlier is
		// wiped.
		familyListTop1View.cleanHeaderView();
		binding.layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
		/** 这里控制的是当前页面Top1View下面的横线是否显示*/
		familyListTop1View.setDivideMask(isEmpty ? View.VISIBLE : View.GONE);
	}

	@Override public void setTabTitleList(List<String> tabTitles) {

	}

	/**
	 * 本周/上周获取排行榜的数据
	 */
	public void getData() {
		// The key comes from presenter.isThisWeek, so this reloads whichever tab is selected.
		presenter.getFamilyWeekList(getWeekKey(presenter.isThisWeek), true, 1);
	}

	public void performTabClick(int position) {
		onTabClick(position);
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// Only request code 128 triggers a reload; every other result is just passed to the base
		// class.
		if (requestCode == 128) {
			getData();
		}
	}

	@Override public void onTabClick(int position) {
		// Cancelling first keeps a late response for the old week out of the freshly cleared list;
		// a position other than 0 or 1 clears the list without requesting.
		presenter.lastRequestUnsubscribe();
		cleanData();
		switch (position) {
			case 1 :
				presenter.isThisWeek = true;
				familyListTop1View.changeToRankListTab(1);
				// 获取本周排行榜数据
				getData();
				break;
			case 0 :
				presenter.isThisWeek = false;
				familyListTop1View.changeToRankListTab(0);
				// 获取上周排行榜数据
				getData();
				break;
		}
	}

	private String getWeekKey(boolean isThisWeek) {
		// For example, tab 0 sets isThisWeek to false, giving key "-1"; tab 1 gives "0".
		return isThisWeek ? "0" : "-1";
	}

	@Override protected int getLayoutId() {
		return R.layout.fragment_rank_list_base;
	}
}
