/*
 * Requests the prize winners notice and the store rules over HTTP and passes successful responses
 * to the caller's listener. Each subscription is added to the given RxManage, so it ends with that
 * manager. The helper keeps no state; newInstance returns a new one each time.
 */
package com.ixnetor.community.helper;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.community.entity.net.DrawPrizeIssueBean;
import com.ixnetor.community.entity.net.DrawPrizeNotifyBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Loads the draw prize page's side data: the winners ticker and the store rules.
 */
public class DrawPrizeDialogHelper {

    public interface MessageNotifyListener {
        void getUserCardSuccess(DrawPrizeNotifyBean notifyBean);
    }

    public interface StoreListListener {
        void onIssueResult(DrawPrizeIssueBean issueBean);
    }

    public static DrawPrizeDialogHelper newInstance() {
        return new DrawPrizeDialogHelper();
    }

    /** The latest winners; the request is disposed with manage. */
    public void requestDrawPrizeNotiy(RxManage manage, final MessageNotifyListener listener) {
        manage.add(HttpUtils.requestDrawPrizeNotice().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<DrawPrizeNotifyBean>() {
            @Override
            public void onSuccess(DrawPrizeNotifyBean bean) {
                // A failed response, or one without data, reaches neither the listener nor a
                // toast.
                if (bean.httpRequestSuccess() && bean.getData() != null) {
                    listener.getUserCardSuccess(bean);
                }
            }
        }));
    }

    /** The rules of the point store. */
    public void requestStoreIssue(RxManage manage, final StoreListListener listener) {
        manage.add(HttpUtils.requestDrawPrizeIssue().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<DrawPrizeIssueBean>() {
            @Override
            public void onSuccess(DrawPrizeIssueBean bean) {
                // A failure reported by the server toasts its own detail; a transport failure
                // shows the network error toast instead.
                if (bean.httpRequestSuccess()) {
                    listener.onIssueResult(bean);
                } else {
                    bean.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
