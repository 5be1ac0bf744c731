/*
 * Every board request goes through load, which first cancels any request still running, so only
 * the newest answer is applied. The all-time and province boards ask for the page after
 * currentPage; the others pass page 1 or a page the caller gives. The datakey in each answer is
 * compared with the stored one, and a change throws away the rows of the old period. After each
 * page with rows, the first three rows go to the header and the user's own rank is handed to
 * RankListHelper.
 */
package com.ixnetor.community.ui.biz.ranklist.presenter;

import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.ranklist.OnLineRankListBean;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.RankListHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.ranklist.contract.RankListMainContract;
import com.ixnetor.community.ui.biz.ranklist.model.RankListModel;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the charm, wealth, province and week-star boards into dataList (the rows the page shows).
 * currentPage counts the pages loaded; datakey names the period the loaded pages belong to.
 */
public class RankListPresenter extends BasePresenter<RankListModel, RankListMainContract.View> {
    public List<RankListEntity> dataList = new ArrayList<>();
    public int currentPage = 0;
    public String datakey = "";
    private Disposable lastRequest;

    /**
     * Disposes the running load, if any, and forgets it. load calls this first, so answers to
     * requests it replaced never touch dataList.
     */
    public void lastRequestUnsubscribe() {
        if (lastRequest != null && !lastRequest.isDisposed()) {
            lastRequest.dispose();
        }
        lastRequest = null;
    }

    /** The charm board of all time. */
    public void getCharmRankList(boolean cache) {
        // currentPage + 1: with nothing loaded this asks for page 1, and after two pages with rows
        // it asks for page 3.
        load(model.getRankList(HttpUrls.URL_RANK_CHARM, 0, currentPage + 1));
    }

    /** period 0: today, -1: yesterday. */
    public void getCharmDayList(int period, boolean cache) {
        // Always page 1. load clears dataList only when the datakey changes, so starting over
        // otherwise needs dataList emptied and currentPage zeroed before this call.
        load(model.getRankList(HttpUrls.URL_RANK_CHARM_DAY, period, 1));
    }

    public void getCharmWeekList(int period, boolean cache) {
        load(model.getRankList(HttpUrls.URL_CHARM_RANK_WEEK_LIST, period, 1));
    }

    public void getCharmMonthList(boolean cache, int page) {
        load(model.getRankList(HttpUrls.URL_RANK_CHARM_MONTH, 0, page));
    }

    /** The wealth board of all time. */
    public void getRichRankList(boolean cache) {
        load(model.getRankList(HttpUrls.URL_RANK_RICH, 0, currentPage + 1));
    }

    /** period 0: today, -1: yesterday. */
    public void getRichDayList(int period, boolean cache) {
        load(model.getRankList(HttpUrls.URL_RICH_RANK_DAY_LIST, period, 1));
    }

    public void getRichWeekList(boolean cache, int period, int page) {
        load(model.getRankList(HttpUrls.URL_RICH_LIST_WEEK, period, page));
    }

    public void getRichMonthList(boolean cache, int page) {
        load(model.getRankList(HttpUrls.URL_RICH_RANK_MONTH_LIST, 0, page));
    }

    /** A province board, next page: type 1 wealth, 2 charm. */
    public void getAreaRankList(int areaId, int type, boolean cache) {
        load(model.getAreaRankList(areaId, type, currentPage + 1));
    }

    /** The week-star board of the chosen star gift. */
    public void getWeekStarRankList(boolean cache) {
        // The period slot carries RankListHelper's getWeekStarCurrentList value, always with page
        // 1.
        load(model.getRankList(HttpUrls.URL_RANK_LIST_WEEK_STAR, RankListHelper.getInstance().getWeekStarCurrentList(), 1));
    }

    public void getWeekStarRankListSwitchTab() {
        getWeekStarRankList(false);
    }

    private void load(ObservableWrapper<OnLineRankListBean> request) {
        lastRequestUnsubscribe();
        lastRequest = request.subscribeUiHttpRequest(new RxCallbackSubscriber<OnLineRankListBean>() {
            @Override
            public void onSuccess(OnLineRankListBean bean) {
                if (view == null) {
                    return;
                }
                // A null tabs list leaves the tab titles already shown.
                if (bean.tabs != null) {
                    view.setTabTitleList(bean.tabs);
                }
                // A missing datakey counts as empty, so the check below never compares with null.
                String key = bean.datakey == null ? "" : bean.datakey;
                // An empty stored key means no answer has set one yet, so the first answer never
                // resets. Example: page 1 came with key A and page 2's answer carries key B;
                // currentPage was 1, so the list is emptied and these rows are dropped.
                if (!datakey.isEmpty() && !datakey.equals(key)) {
                    // the period moved on between two pages: start again
                    boolean laterPage = currentPage > 0;
                    dataList.clear();
                    currentPage = 0;
                    // With no page loaded yet, this answer is the start of the new period, so it
                    // falls through and is added as page 1.
                    if (laterPage) {
                        // these rows belong to a later page of the new period: drop them
                        datakey = key;
                        // An empty list rather than null clears the top three. The boards that ask
                        // for currentPage + 1 then ask for page 1 of the new period on their next
                        // load.
                        view.setHeaderData((List) new ArrayList<>());
                        view.notifyDataSetChanged();
                        view.loadMoreFailed();
                        return;
                    }
                }
                datakey = key;
                List<RankListEntity> list = bean.ranklist;
                if (list == null || list.isEmpty()) {
                    // Empty is shown only when no page with rows is loaded, so an empty later page
                    // keeps the rows and just ends load more.
                    if (currentPage == 0) {
                        view.showEmpty(true);
                    }
                    view.notifyDataSetChanged();
                    view.loadMoreNoData();
                    return;
                }
                // Only pages with rows count, so an empty page is asked for again on the next load
                // more.
                currentPage++;
                dataList.addAll(list);
                markMyRank();
                view.showEmpty(false);
                // A copy of up to the first three rows, so later changes to dataList don't reach
                // the header; with two rows loaded the header gets two.
                view.setHeaderData((List) new ArrayList<>(dataList.subList(0, Math.min(3, dataList.size()))));
                view.notifyDataSetChanged();
                view.loadMoreSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (view == null) {
                    return;
                }
                view.loadMoreFailed();
                // Empty is shown only when the failed request would have been the first page; a
                // failed later page keeps the rows.
                if (currentPage == 0) {
                    view.showEmpty(true);
                }
                YzToastUtils.showFailed(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                // Unlike onFailed, an exception never switches to the empty state and runs even
                // without a view for the toast.
                if (view != null) {
                    view.loadMoreFailed();
                }
                YzToastUtils.showNetWorkError();
            }
        });
        manage.add(lastRequest);
    }

    /**
     * Scans all loaded rows, not just the new page, and stores the rankId of the first row
     * AccountInfoUtils.isMe accepts. It stores -1 when no loaded row matches, so a rank kept from
     * an earlier board is overwritten.
     */
    private void markMyRank() {
        int myRankId = -1;
        for (RankListEntity e : dataList) {
            if (AccountInfoUtils.isMe(e.uid)) {
                myRankId = e.rankId;
                break;
            }
        }
        RankListHelper.getInstance().setMyRankId(myRankId);
    }
}
