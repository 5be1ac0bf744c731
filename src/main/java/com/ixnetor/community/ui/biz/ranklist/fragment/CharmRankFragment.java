/*
 * Shows the charm ranking either nationwide or for one area, driven by the area id that
 * RankListHelper holds. Showing the fragment, or a matching RankListEvent while it is visible,
 * runs switchArea. switchArea reads the area id again and turns auto load-more off for nationwide
 * or on for an area. For nationwide it re-requests the current sub-tab (week, month, yesterday or
 * today); for an area it resets paging and calls requestData. It relies on areaId, currentList,
 * hidden and the presenter's paging fields, all kept outside this class.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentRankListBaseBinding;
import com.ixnetor.community.entity.eventbus.RankListEvent;
import com.ixnetor.community.helper.RankListHelper;
import com.ixnetor.community.ui.biz.ranklist.model.RankListModel;
import com.ixnetor.community.ui.biz.ranklist.presenter.RankListPresenter;

import java.util.List;

/**
 * <p>魅力榜（全国）</p>
 * <p>魅力榜（区域）</p>
 */
public class CharmRankFragment extends RankListBaseFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {


	@Override
	public void initDiff() {
		// The event handler below only reacts to rankListType 4, the same number set here.
		viewType = 4;
	}

	@Override public void requestData() {
		// Hides any earlier empty tip while the new request is in flight.
		binding.layoutEmpty.setVisibility(View.INVISIBLE);

		// Nationwide uses the charm list endpoint; any other area goes to the area endpoint with
		// its id.
		if (RankListHelper.isNationWide(areaId)) {
			presenter.getCharmRankList(cache);
		} else {
			presenter.getAreaRankList(areaId, 2, cache);
		}
	}

	@Override public void showEmpty(boolean isAreaEmpty) {
		// The tip text follows the current area, but the layout is only shown when isAreaEmpty is
		// true.
		String emptyText = getString(RankListHelper.isNationWide(areaId) ? R.string.charm_list_empty_tips : R.string.area_rank_list_empty_tips);
		binding.ytvEmptyTips.setText(emptyText);
		setEmptyVisibility(isAreaEmpty ? View.VISIBLE : View.GONE);
	}

	@Override public void setTabTitleList(List<String> tabTitles) {

	}

	@Override public void onHiddenChanged(boolean hidden) {
		// Stores the flag so the event handler can skip refreshes while hidden; becoming visible
		// catches up through switchArea.
		this.hidden = hidden;
		if (!hidden) {
			switchArea();
		}
	}

	@Override public void requestWeekList() {
		cleanData();
		presenter.getCharmWeekList(0, true);
	}

	@Override public void requestMonthList() {
		presenter.getCharmMonthList(true, 1);
	}

	@Override public void requestDayList() {
		LogUtils.i("-------CharmRankFragment--------requestDayList");
		cleanData();
		// Only currentList 3 (yesterday, offset -1) and 4 (today, offset 0) send a request; any
		// other value just leaves the list cleared.
		switch (currentList) {
			case 3: {
				// 昨日
				presenter.getCharmDayList(-1, true);
				break;
			}
			case 4: {
				// 今日
				presenter.getCharmDayList(0, true);
				break;
			}
		}
	}


	/**************************************************
	 * !!!处理切换区域事件!!!
	 **************************************************/

	@Subscribe public void onEventMainThread(RankListEvent evenType) {
		// All three checks must pass; a hidden fragment ignores the event and refreshes later in
		// onHiddenChanged.
		if (evenType.rankListType == 4) {
			if (evenType.evenType == 2) {
				if (!hidden) {
					switchArea();
				}
			}
		}
	}

	/**
	 * 切换魅力榜数据源：全国区域刷新当前子tab，其他区域从第一页重新请求
	 */
	public void switchArea() {
		// The id is read fresh on each switch; -1 is treated as nationwide.
		areaId = RankListHelper.getInstance().getCharmListAreaId();
		if (areaId == -1) {
			// 当前为全国区域的时候切换魅力榜位置
			enableAutoLoadMore(false);
			refreshNationWideList();
		} else {
			// 当前为区域列表的时候切换魅力榜位置
			enableAutoLoadMore(true);
			refreshPageOne();
		}
		showChangeTab(areaId == -1);
	}


	/** 当前区域为全国区域 在切换到当前tab的不同子tab的时候 需要处理的逻辑   */
	private void refreshNationWideList() {
		// Any currentList other than 0, 1, 3 or 4 falls back to a first-page reload.
		if (currentList == 1) {
			// 周榜
			requestWeekList();
		} else if (currentList == 0) {
			// 月榜
			requestMonthList();
		} else if (currentList == 4 || currentList == 3) {
			// 昨日今日
			requestDayList();
		} else {
			refreshPageOne();
		}
	}


	private void refreshPageOne() {
		// Resetting the page to 0 and datakey to empty makes the presenter start over; cleanData
		// runs first so old rows are not mixed with the new page.
		presenter.currentPage = 0;
		presenter.datakey = "";
		cleanData();
		requestData();
	}
}
