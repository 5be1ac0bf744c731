/*
 * Loads the first page of friend requests as soon as the presenter is created, then pages forward
 * on demand, counting pages from 1. A failed or empty further page leaves the page counter where
 * it was. Deleting a request reports its list position back to the view only when the server
 * accepts.
 */
package com.ixnetor.community.ui.biz.friend.presenter;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.community.entity.net.RespFriendApplyList;
import com.ixnetor.community.ui.biz.friend.contract.ZhaiyouApplyContract;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Pages through the friend requests and deletes one.
 */
public class ZhaiyouApplyPresenter extends ZhaiyouApplyContract.Presenter {
    /**
     * The last page shown. loadMore asks for page + 1, e.g. after page 3 it requests 4.
     */
    private int page = 1;

    @Override
    public void onCreate(android.os.Bundle arguments, android.os.Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        loadApplies();
    }

    @Override
    public void loadApplies() {
        manage.add(model.requestApplies(1).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespFriendApplyList>() {
            @Override
            public void onSuccess(RespFriendApplyList data) {
                // A refresh starts the paging over from page 1.
                page = 1;
                view.onRefresh(true, data, data.getDetail());
            }

            @Override
            public void onFailed(Throwable e) {
                view.refreshException();
            }
        }));
    }

    @Override
    public void loadMore() {
        final int next = page + 1;
        manage.add(model.requestApplies(next).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespFriendApplyList>() {
            @Override
            public void onSuccess(RespFriendApplyList data) {
                if (!data.httpRequestSuccess()) {
                    view.onLoadMoreResult(false, data, data.getDetail());
                    return;
                }
                // An empty page ends paging. page is left as it was, so a later loadMore asks for
                // the same page again.
                if (data.data.isEmpty()) {
                    view.noMoreData();
                    return;
                }
                // page only moves forward on a page that has data.
                page = next;
                view.onLoadMoreResult(true, data, data.getDetail());
            }

            @Override
            public void onFailed(Throwable e) {
                // Network errors reach the view with null data and a null message.
                view.onLoadMoreResult(false, null, null);
            }
        }));
    }

    @Override
    public void deleteFriendApplyItem(String uid, final int position) {
        manage.add(model.deleteApply(uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.httpRequestSuccess()) {
                    view.deleteItem(position);
                } else {
                    data.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
