/*
 * Loads a user's fan list page by page and passes results and errors to the view. refreshData
 * fetches page 1 and stores the user id, and loadMore requests the page after the last one loaded
 * for that id. Call refreshData first, because loadMore uses the stored id, which is empty until
 * then.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import android.view.View;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.net.ZoneGetFenSiListEntity;
import com.ixnetor.community.ui.biz.zone.contract.FenSiContract;

public class FenSiPagePresenter extends FenSiContract.Presenter {

    /**
     * Last page loaded successfully. Because it only advances on success, a failed loadMore
     * retries the same page: after a refresh it is 1, loadMore asks for 2, and only a successful
     * response sets it to 2.
     */
    private int mPageIndex = 1;
    private String mUserID = "";

    public FenSiPagePresenter() {
    }

    public void refreshData(String id) {
        mUserID = id;
        model.requestData(id, 1).subscribeUiHttpRequest(new RxCallbackSubscriber<ZoneGetFenSiListEntity>() {
            @Override
            public void onSuccess(ZoneGetFenSiListEntity zoneGetFenSiListEntity) {
                view.refreshSuccess(zoneGetFenSiListEntity);
                mPageIndex = 1;
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                // Server failures pass their message to the view, while exceptions pass null.
                view.requestFail(message);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                view.requestFail(null);
            }
        });
    }

    public void loadMore() {
        model.requestData(mUserID, mPageIndex + 1).subscribeUiHttpRequest(new RxCallbackSubscriber<ZoneGetFenSiListEntity>() {
            @Override
            public void onSuccess(ZoneGetFenSiListEntity zoneGetFenSiListEntity) {
                view.loadMoreSuc(zoneGetFenSiListEntity);

                mPageIndex++;
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                view.requestFail(message);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                view.requestFail(null);
            }
        });
    }

    @Override
    public void onClick(View view, int position) {
        // Item clicks go straight to the view with the clicked position.
        this.view.onItemClick(view, position);
    }
}
