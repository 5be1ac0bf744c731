/*
 * Loads a user's guard list one page at a time through the model and reports each result to the
 * view, and separately asks the model to set a hide flag for a list of uids. getData chooses which
 * page to ask for. The page field only moves to that page once it comes back with data, so a
 * failed or empty load-more leaves the next load-more asking for the same page again.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.net.GuardDataListEntity;
import com.ixnetor.community.ui.biz.zone.contract.GuardContract;

import java.util.List;

/**
 * Pages through the wealth guards; hiding reloads the first page.
 */
public class GuardPresenter extends GuardContract.GuardPresenter {
    /**
     * Last page that came back with data; 0 before any, so a load-more before any refresh asks for
     * page 1.
     */
    private int page = 0;

    public GuardPresenter(GuardContract.View view, GuardContract.Model model) {
        super(view, model);
    }

    @Override
    public void getData(String uid, final boolean isRefresh) {
        // A refresh always asks for page 1; otherwise the page after the last good one, e.g. after
        // pages 1 and 2 have loaded, next is 3.
        final int next = isRefresh ? 1 : page + 1;
        model.getData(uid, next).subscribeUiHttpRequest(new RxCallbackSubscriber<GuardDataListEntity>() {
            @Override
            public void onSuccess(GuardDataListEntity entity) {
                // An empty or null page shows the empty state only on refresh; in both cases the
                // view is told there is no more data and page is not advanced.
                if (entity.getData() == null || entity.getData().isEmpty()) {
                    if (isRefresh) {
                        view.dataEmpty();
                    }
                    view.noMoreData();
                    return;
                }
                // Advanced only here, so a failure or exception never moves the page.
                page = next;
                view.getDataSuc(entity, isRefresh);
                if (!isRefresh) {
                    view.loadMoreSuc();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                view.getDataFail(msg);
                // Only a load-more also gets loadMoerFail; a failed refresh reports through
                // getDataFail alone.
                if (!isRefresh) {
                    view.loadMoerFail();
                }
            }

            @Override
            public void onException(Throwable e) {
                view.getDataFail(null);
                if (!isRefresh) {
                    view.loadMoerFail();
                }
            }
        });
    }

    @Override
    public void setHideRank(int hide, List<String> uids) {
        model.setHideRank(hide, uids).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                view.setHideRankSuc();
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
            }
        });
    }
}
