/*
 * Runs every request through the model, subscribes it with subscribeUiHttpRequest and adds the
 * returned subscription to manage. Answers go back to view through the contract callbacks. Loading
 * the list starts on its own in onCreate, while the auth-state checks, third-party binding and
 * video state are started by the view. Network failures show the shared network-error toast.
 * Server-side failures are toasted, or turned into codes or null for the view.
 */
package com.ixnetor.community.ui.biz.verify.presenter;

import android.os.Bundle;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ThirdUserInfoBean;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.entity.net.VerifyBean;
import com.ixnetor.community.helper.ThirdBindHelper;
import com.ixnetor.community.ui.biz.verify.contract.PersonVerifyContact;
import com.ixnetor.community.util.YzToastUtils;

/**
 * The verifications: the list, the identity check before the identity form or the credit
 * verification, the third-party (WeChat, Weibo) verification by binding the account, and the
 * official host video state.
 */
public class PersonVerifyPresenter extends PersonVerifyContact.Presenter {

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // The list is fetched as soon as the presenter is created; the view has no separate call
        // to start it.
        loadVerifyMsg();
    }

    public void loadVerifyMsg() {
        manage.add(model.getVerifyMsg().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VerifyBean>() {
            @Override
            public void onSuccess(VerifyBean bean) {
                // Each answer reaches the view once: the list on success, or null after a server
                // error (whose detail is toasted) or a network failure. So onLoadVerifyMsgResult
                // must accept null.
                if (bean.httpRequestSuccess()) {
                    view.onLoadVerifyMsgResult(bean.getResult());
                } else {
                    bean.toastDetail();
                    view.onLoadVerifyMsgResult(null);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
                view.onLoadVerifyMsgResult(null);
            }
        }));
    }

    /** 1: the identity is verified, -62: under review, 100: not yet. */
    public void checkAuthStateBeforeIndentity() {
        manage.add(model.checkAuthState().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Only 1 and -62 pass through. Every other code, e.g. 0 or any error code, is
                // reported as 100, so a failed request looks to the view like "not yet verified".
                if (bean.getCode() == 1 || bean.getCode() == -62) {
                    view.onCheckAuthStateBeforeIndentityResult(bean.getCode());
                } else {
                    view.onCheckAuthStateBeforeIndentityResult(100);
                }
            }

            // On a network failure the view is not called at all; only the toast appears.
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    /** Whether the identity is verified (the credit verification needs it). */
    public void checkAuthState() {
        manage.add(model.checkAuthState().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Any non-success code, errors included, becomes false, and no server message is
                // toasted on this path.
                view.onCheckAuthStateResult(bean.httpRequestSuccess());
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    /** Verifies by binding the third-party account of the type (2 WeChat, 3 Weibo). */
    public void thirdParty(final int type) {
        // The helper's singleton does the binding and gets the view as its last argument. type is
        // echoed back in both callbacks so the view knows which account the answer belongs to.
        ThirdBindHelper.getInstance().bindThirdLoginAccount(type, new ThirdBindHelper.ThirdBindCallBack() {
            @Override
            public void onBindSuccess(ThirdUserInfoBean thirdUserInfoBean) {
                view.onThirdPartyResult(true, type);
            }

            @Override
            public void onBindFailed(String msg) {
                // The helper's message is toasted before the view hears of the failure.
                ToastUtils.show(msg);
                view.onThirdPartyResult(false, type);
            }
        }, view);
    }

    /** The official host video verification; -3002 (not applied yet) comes as a failure with its data. */
    public void checkVideoState(int videoId) {
        // Unlike the other requests, this subscriber hands server-side failures to onFialed with
        // the parsed bean, and exceptions separately to onException.
        manage.add(model.getVideoVerifyStatus(videoId).subscribeUiHttpRequest(new RxCallbackSubscriber<RespOfficialVerifyBean>() {
            @Override
            public void onSuccess(RespOfficialVerifyBean bean) {
                view.applyCheckSuc(bean);
            }

            @Override
            public void onFialed(RespOfficialVerifyBean bean) {
                // -3002 goes to the bean overload so the view can still use the returned data; any
                // other failure code shows only its message.
                if (bean.getCode() == -3002) {
                    view.applyCheckFail(bean);
                } else {
                    view.applyCheckFail(bean.getMsg());
                }
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                // An exception carries no server message, so a fixed resource string is shown
                // instead.
                view.applyCheckFail(ResourceUtils.getString(R.string.get_data_fail));
            }
        }));
    }
}
