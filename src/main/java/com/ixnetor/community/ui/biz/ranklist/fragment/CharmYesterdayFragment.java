/*
 * Shows the charm ranking for yesterday as a single list with no paging. initView titles the page
 * with the date one day ago. It builds a top-three header view, hands it to the adapter, turns off
 * refresh and load-more, and calls requestData once. A successful response feeds the same list to
 * both the header view and the adapter; failures only show a toast.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentCharmYesterdayBinding;
import com.ixnetor.community.entity.ranklist.OnLineRankListBean;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.ranklist.adapter.HomepageRankListAdapter;
import com.ixnetor.community.ui.widget.rank_list.RichCharmTopThreeView;
import com.ixnetor.community.util.YzToastUtils;

import java.util.List;

/**
 * <p>昨日魅力榜</p>
 */

public class CharmYesterdayFragment extends YzBaseFragment<FragmentCharmYesterdayBinding, NullModel, NullPresenter> {

	protected HomepageRankListAdapter rankListAdapter;
	/**
	 * Set to 3 in initView and passed to RichCharmTopThreeView.
	 */
	protected int viewType;
	private RichCharmTopThreeView richCharmTopThreeView;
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
	protected YzFooterView footerView;

	@Override protected void initView(Bundle savedInstanceState) {
		// 24 * 60 * 60 * 1000 = 86,400,000 ms, so the title uses the time exactly one day before
		// now, formatted by formatDateTime4.
		String date = DateUtils.formatDateTime4(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
		String title = date + "魅力榜";
		((TextView) binding.yzTitleBar.getTitleView()).setText(title);
		viewType = 3;
		richCharmTopThreeView = new RichCharmTopThreeView(viewType, getContext());
		// This page has only the one list, so the change tab is hidden.
		richCharmTopThreeView.showChangeTab(false);

		footerView = new YzFooterView(getContext());
		footerView.setGettingDataText(getResString(R.string.loading_list_tips));
		footerView.setNoMoreText(getResString(R.string.no_more_tips));
		// The adapter gets the same header instance that requestData later fills with the ranking.
		rankListAdapter = new HomepageRankListAdapter(getContext(), richCharmTopThreeView);
		binding.tkRefresh.setBottomView(footerView);
		// Refresh and load-more are both off, so the list is filled only by the single requestData
		// call in initView.
		binding.tkRefresh.setEnableRefresh(false);
		binding.tkRefresh.setEnableLoadmore(false);
		binding.rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.rcvList.addOnScrollListener(scrollListener);
		binding.rcvList.setAdapter(rankListAdapter);
		// Called last so the adapter and header view already exist when the callback runs.
		requestData();
	}

	public void requestData() {
		HttpUtils.getCharmYesterdayRankList().subscribeUiHttpRequest(new RxCallbackSubscriber<OnLineRankListBean>() {

			@Override public void onSuccess(OnLineRankListBean onLineRankListBean) {
				// A null or empty ranklist returns early, leaving the list as it was with no empty
				// state shown.
				if (onLineRankListBean.httpRequestHasData()) {
					if (onLineRankListBean.ranklist == null || onLineRankListBean.ranklist.size() == 0) {
						return;
					}
					List<RankListEntity> yesterdayUserList = onLineRankListBean.ranklist;
					// One list object goes to both the header view and the adapter, followed by a
					// full redraw.
					richCharmTopThreeView.setData(yesterdayUserList);
					rankListAdapter.setDataList(yesterdayUserList);
					rankListAdapter.notifyDataSetChanged();
				}
			}

			// Failures only show a toast; whatever the list held before stays on screen.
			@Override public void onFailed(int errorCode, String message) {
				YzToastUtils.showFailed(errorCode, message);
			}

			@Override public void onException(Throwable e) {
				YzToastUtils.showNetWorkError();
			}
		});
	}

	@Override protected int getLayoutId() {
		return R.layout.fragment_charm_yesterday;
	}

}
