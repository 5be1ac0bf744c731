/*
 * Keeps familyDataList, which the view reads when told to redraw, in step with the family weekly
 * board. Each load first cancels the request still running, so only the latest answer is applied.
 * A page number of 1 starts the list over, and load more asks for the page after the last one that
 * brought rows. page moves on only after an answer with rows, so an empty or failed page is asked
 * for again next time.
 */
package com.ixnetor.community.ui.biz.ranklist.presenter;

import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.ranklist.FamilyRankListBean;
import com.ixnetor.community.ui.biz.ranklist.contract.RankListMainContract;
import com.ixnetor.community.ui.biz.ranklist.model.RankListModel;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the family weekly ranking (this week or last week) page by page into familyDataList.
 */
public class FamilyListPresenter extends BasePresenter<RankListModel, RankListMainContract.View> {
    public List<FamilyRankListBean.FamilyGroupRankBean> familyDataList = new ArrayList<>();
    public boolean isThisWeek = true;
    private int page = 0;
    private Disposable lastRequest;

    /**
     * Disposes the running load, if any, and forgets it. load calls this first, so an answer to a
     * dropped request never reaches the list.
     */
    public void lastRequestUnsubscribe() {
        if (lastRequest != null && !lastRequest.isDisposed()) {
            lastRequest.dispose();
        }
        lastRequest = null;
    }

    /** Loads page (1: from the start) of the week ("0" this, "-1" last). */
    public void getFamilyWeekList(String week, boolean cache, int page) {
        load(week, page);
    }

    public void getLoadmoreFamilyWeekList(String week, boolean cache) {
        // Example: after pages 1 and 2 brought rows, page is 2 and this asks for 3; if page 3
        // comes back empty, page stays 2 and the next call asks for 3 again.
        load(week, page + 1);
    }

    private void load(String week, final int next) {
        lastRequestUnsubscribe();
        lastRequest = model.getFamilyWeekList(week, next).subscribeUiHttpRequest(new RxCallbackSubscriber<FamilyRankListBean>() {
            @Override
            public void onSuccess(FamilyRankListBean bean) {
                // With no view the answer is dropped whole, and page and the list stay as they
                // were.
                if (view == null) {
                    return;
                }
                // The list is cleared only when page 1's answer arrives, so the old rows stay on
                // screen while it loads.
                if (next == 1) {
                    familyDataList.clear();
                }
                if (bean.data == null || bean.data.isEmpty()) {
                    // Empty is shown only when nothing was loaded before, so an empty later page
                    // keeps the rows and just ends load more.
                    view.showEmpty(familyDataList.isEmpty());
                    view.notifyDataSetChanged();
                    view.loadMoreNoData();
                    return;
                }
                page = next;
                familyDataList.addAll(bean.data);
                view.showEmpty(false);
                // Passes null as the header list, where the other rank list presenter passes its
                // first three rows.
                view.setHeaderData(null);
                view.notifyDataSetChanged();
                view.loadMoreSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (view != null) {
                    view.loadMoreFailed();
                }
                YzToastUtils.showFailed(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                if (view != null) {
                    view.loadMoreFailed();
                }
                YzToastUtils.showNetWorkError();
            }
        });
        manage.add(lastRequest);
    }
}
