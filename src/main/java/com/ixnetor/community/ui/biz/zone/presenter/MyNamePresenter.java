/*
 * Fetches the current user's title list in pages and marks one title as worn. A refresh always
 * asks for page 1 and sets page to 1 once data arrives. A load-more asks for page + 1 and
 * increments page only when data arrives, so an empty or failed load-more asks for the same page
 * again next time. Every subscription is added to manage. Empty, failed and exception outcomes
 * each go to their own view callback.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.zone.AchievementListBean;
import com.ixnetor.community.entity.zone.MyNameListBean;
import com.ixnetor.community.ui.biz.zone.contract.MyNameContract;

import java.util.List;

/**
 * Pages through the own honour titles and wears one.
 */
public class MyNamePresenter extends MyNameContract.Presenter {
    /**
     * Last page that returned titles; 0 until a refresh brings data.
     */
    private int page = 0;

    public void requestRefreshMyNameList() {
        manage.add(model.requestMyNameList(1).subscribeUiHttpRequest(new RxCallbackSubscriber<MyNameListBean>() {
            @Override
            public void onSuccess(MyNameListBean bean) {
                // An empty first page leaves page unchanged, so it can stay at 0 and a following
                // load-more would ask for page 1.
                if (bean.getList() == null || bean.getList().isEmpty()) {
                    view.requestRefreshMyNameListNotData();
                    return;
                }
                page = 1;
                view.requestRefreshMyNameListResult(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                view.requestRefreshFansBadgeListFail();
            }

            @Override
            public void onException(Throwable e) {
                view.requestRefreshMyNameListNotNetWork();
            }
        }));
    }

    public void requestLoadMoreMyNameList() {
        // Worked example: after a refresh and one load-more, page is 2, so this asks for page 3;
        // page becomes 3 only if that page has entries.
        manage.add(model.requestMyNameList(page + 1).subscribeUiHttpRequest(new RxCallbackSubscriber<MyNameListBean>() {
            @Override
            public void onSuccess(MyNameListBean bean) {
                if (bean.getList() == null || bean.getList().isEmpty()) {
                    view.requestLoadMoreMyNameListNotData();
                    return;
                }
                page++;
                view.requestLoadMoreMyNameListResult(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                view.requestLoadMoreMyNameListFail();
            }

            @Override
            public void onException(Throwable e) {
                view.requestLoadMoreMyNameListNotNetWork();
            }
        }));
    }

    /** Wears this title; on success it is the only one of the list marked selected. */
    public void selectMyName(final AchievementListBean.UsertitleBean title, final List<AchievementListBean.UsertitleBean> list) {
        // Only the title's privilege value is sent to the model to wear it.
        manage.add(model.selectMyName(title.getPrivilege()).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Compares by reference, so title must be one of the objects in list to end up
                // selected; every other entry is set to 0.
                for (AchievementListBean.UsertitleBean t : list) {
                    t.setSelected(t == title ? 1 : 0);
                }
                view.requestRefreshSelectMyNameSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure list is left untouched, so the previously selected title stays
                // marked.
                toastDetail(code, msg);
            }
        }));
    }
}
