/*
 * Adapts RankListBaseFragment to the week-star list, using viewType 7. The generic day, week and
 * month request hooks are overridden, and only the day hook loads anything: it asks the presenter
 * for the week-star list. The same load runs each time the fragment becomes visible. Tab switches
 * are passed to the presenter's tab-switch request.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentRankListBaseBinding;
import com.ixnetor.community.ui.biz.ranklist.model.RankListModel;
import com.ixnetor.community.ui.biz.ranklist.presenter.RankListPresenter;

import java.util.List;

public class WeekStarRankFragment extends RankListBaseFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {

    @Override
    public void initDiff() {
        // Sets the viewType that the base class reads for this list.
        viewType = 7;
    }

    @Override
    public void requestData() {
        //啥也不用做
    }

    @Override
    public void requestWeekList() {
        //啥也不用做
    }


    @Override
    public void requestMonthList() {
        //啥也不用做
    }

    @Override
    public void setTabTitleList(List<String> titleList) {
        // The tab titles go to the top-three header as week-star tabs.
        richCharmTopThreeView.setWeekStarTabList(titleList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden state is stored before reloading, so the base class sees the current value.
        this.hidden = hidden;
        if (!hidden) {
            // The list reloads each time the fragment is shown, and not only the first time.
            presenter.getWeekStarRankList(true);
        }
    }

    @Override
    protected void weekStarRankListSwitchTab() {
        presenter.getWeekStarRankListSwitchTab();
    }

    @Override
    public void requestDayList() {
        presenter.getWeekStarRankList(true);
    }

    @Override
    public void showEmpty(boolean showEmpty) {
        // The week-star empty text is set on each call, whether the empty view is being shown or
        // hidden.
        binding.ytvEmptyTips.setText(getString(R.string.week_star_list_empty_tips));
        setEmptyVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }

}
