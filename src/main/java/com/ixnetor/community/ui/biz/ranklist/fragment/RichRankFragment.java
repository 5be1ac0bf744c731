/*
 * Rich-list tab of the rank-list page, with viewType 5. Paged requests go to the nationwide list
 * or to an area list depending on areaId, while day, week and month lists use separate presenter
 * calls. Each time the fragment becomes visible, or an area event for this list arrives while it
 * is shown, switchArea reloads using the area id kept in RankListHelper.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentRankListBaseBinding;
import com.ixnetor.community.entity.eventbus.RankListEvent;
import com.ixnetor.community.helper.RankListHelper;
import com.ixnetor.community.ui.biz.ranklist.model.RankListModel;
import com.ixnetor.community.ui.biz.ranklist.presenter.RankListPresenter;

import java.util.List;

public class RichRankFragment extends RankListBaseFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {

	@Override
	public void requestData() {

		binding.layoutEmpty.setVisibility(View.INVISIBLE);
		if (RankListHelper.isNationWide(areaId)) {
			presenter.getRichRankList(cache);
		} else {
			presenter.getAreaRankList(areaId, 1, cache);
		}


	}

	@Override
	public void initDiff() {
		this.viewType = 5;
	}


	@Override
	public void setTabTitleList(List<String> tabTitleList) {
	}

	@Override
	public void showEmpty(boolean isCallbackEmpty) {
		// The empty-state text depends on whether areaId counts as nationwide.
		String tips = getString(RankListHelper.isNationWide(areaId) ? R.string.rich_list_empty_tips : R.string.area_rank_list_empty_tips);
		binding.ytvEmptyTips.setText(tips);
		setEmptyVisibility(isCallbackEmpty ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Kept so the event handler can skip reloads while hidden; this call catches up on
		// showing.
		this.hidden = hidden;
		if (!hidden) {
			switchArea();
		}
	}


	@Override
	public void requestWeekList() {
		cleanData();
		presenter.getRichWeekList(true, 0, 1);
	}

	@Override
	public void requestMonthList() {
		presenter.getRichMonthList(true, 1);
	}


	@Override
	public void requestDayList() {
		cleanData();
		// currentList 4 asks for day offset 0 and 3 asks for offset -1. Any other value clears the
		// list and requests nothing.
		switch (currentList) {
			// 今日
			case 4:
				presenter.getRichDayList(0, true);
				break;
			// 昨日
			case 3:
				presenter.getRichDayList(-1, true);
				break;
		}

	}


	@Subscribe
	public void onEventMainThread(RankListEvent event) {
		// Only a RankListEvent with rankListType 5 and evenType 2, as posted after an area is
		// picked on tab 1, triggers a reload, and only while this fragment is shown.
		if (event.rankListType == 5 && event.evenType == 2) {
			if (!hidden) {
				switchArea();
			}
		}
	}


	public void switchArea() {
		areaId = RankListHelper.getInstance().getRichListAreaId();

		// For -1 the last chosen tab list is reloaded with auto load-more off. Any other id loads
		// page one of that area with auto load-more on. The header tab switch is shown only for
		// -1.
		if (areaId == -1) {
			refreshNationWideList();
			enableAutoLoadMore(false);
		} else {
			refreshPageOne();
			enableAutoLoadMore(true);
		}
		showChangeTab(areaId == -1);


	}

	private void refreshNationWideList() {
		// Replays the request for the last tab from currentList; any value outside 0, 1, 3 and 4
		// falls back to page one.
		if (currentList == 1) {
			requestWeekList();
		} else if (currentList == 0) {
			requestMonthList();
		} else if (currentList == 4 || currentList == 3) {
			requestDayList();
		} else {
			refreshPageOne();
		}

	}

	private void refreshPageOne() {
		presenter.currentPage = 0;
		presenter.datakey = "";
		cleanData();
		requestData();
	}

}
