/*
 * Drives the password sign-up step for its view in two calls: getSmsCode, then register. A
 * successful SMS answer leaves its ssid in a field that the later register call reads. Answers
 * whose httpRequestSuccess is true go to the view's success callbacks, and the rest go to its
 * failure callbacks with the server's code and detail. Each subscription is added to manage.
 */
package com.ixnetor.community.ui.biz.login.presenter;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.community.entity.biz.RegisterBean;
import com.ixnetor.community.entity.net.RespGetSmsCode;
import com.ixnetor.community.entity.net.RespRegisterPlat;
import com.ixnetor.community.ui.biz.login.contract.RegisterInputPasswordContract;
import com.ixnetor.community.util.YzToastUtils;

/**
 * The older sign-up: the SMS carries the password; register sends it with the SMS's ssid.
 */
public class RegisterInputPasswordPresenter extends RegisterInputPasswordContract.Presenter {

    /**
     * Set only by a successful getSmsCode answer; while it is null, register falls back to the
     * ssid carried in the RegisterBean.
     */
    private String ssid;

    public void getSmsCode(String account) {
        manage.add(model.getSmsCode(account).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespGetSmsCode>() {
            @Override
            public void onSuccess(RespGetSmsCode resp) {
                if (resp.httpRequestSuccess()) {
                    ssid = resp.ssid;
                    view.onGetSmsCodeSuccess(resp);
                } else {
                    view.onGetSmsCodeFailed(resp.code, resp.getDetail());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // A transport failure shows only the generic network toast; no view callback is
                // made on this path.
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    public void register(RegisterBean registerBean, String smsCode) {
        // The loading shown here is hidden on both outcomes, in onSuccess and in onFailed.
        view.showLoading();
        manage.add(model.register(registerBean.account, smsCode, ssid != null ? ssid : registerBean.ssid)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRegisterPlat>() {
                    @Override
                    public void onSuccess(RespRegisterPlat resp) {
                        view.hideLoading();
                        if (resp.httpRequestSuccess()) {
                            view.onRegisterSucess(resp);
                        } else {
                            view.onRegisterFailed(resp.code, resp.getDetail());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        view.hideLoading();
                        // -1 stands for a failure with no server answer; the other branch passes
                        // the server's resp.code instead.
                        view.onRegisterFailed(-1, e.getMessage());
                    }
                }));
    }
}
