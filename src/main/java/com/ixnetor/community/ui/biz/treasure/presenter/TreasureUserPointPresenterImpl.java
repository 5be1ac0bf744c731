/*
 * Keeps one page counter that holds the last page loaded. A refresh resets the counter and asks
 * for page 1, while a load-more asks for page + 1. The counter moves to the requested page only on
 * success. So if pages 1 and 2 have loaded and the request for page 3 fails, the counter stays at
 * 2 and the next pull asks for 3 again. Results go to onRefreshResult or onLoadMoreResult. A
 * failure toasts its detail and then reports false with null data.
 */
package com.ixnetor.community.ui.biz.treasure.presenter;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.net.invite.RespUserIncomeBean;
import com.ixnetor.community.ui.biz.treasure.contract.TreasureUserPointContract;

/**
 * Pages through the records of one type: refresh starts at page 1, load-more asks for the next.
 */
public class TreasureUserPointPresenterImpl extends TreasureUserPointContract.Presenter {
    private int page = 1;

    @Override
    public void refreshIncomeData(int type) {
        page = 1;
        load(type, true);
    }

    @Override
    public void loadMoreIncomeData(int type) {
        load(type, false);
    }

    private void load(int type, final boolean refresh) {
        final int requestPage = refresh ? 1 : page + 1;
        manage.add(model.requestRecords(type, requestPage).subscribeUiHttpRequest(new RxCallbackSubscriber<RespUserIncomeBean>() {
            @Override
            public void onSuccess(RespUserIncomeBean data) {
                page = requestPage;
                if (refresh) {
                    view.onRefreshResult(true, data.getResult());
                } else {
                    view.onLoadMoreResult(true, data.getResult());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
                if (refresh) {
                    view.onRefreshResult(false, null);
                } else {
                    view.onLoadMoreResult(false, null);
                }
            }
        }));
    }
}
