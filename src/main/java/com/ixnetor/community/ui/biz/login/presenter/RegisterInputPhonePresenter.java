/*
 * Runs the phone step of sign-up. It asks for a code, and on failure it passes the server's
 * unblockTime on to the view. checkSmsCode first validates the phone and password locally and only
 * then has the server check the code. Success moves the view on through checkSmsCodeSUccess, and
 * every request is added to manage.
 */
package com.ixnetor.community.ui.biz.login.presenter;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespGetSmsCode;
import com.ixnetor.community.ui.biz.login.contract.RegisterInputPhoneContract;
import com.ixnetor.community.util.TextTools;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Asks for the sign-up SMS code and checks it before the sex and nickname step.
 */
public class RegisterInputPhonePresenter extends RegisterInputPhoneContract.Presenter {

    public void getSmsCode(String phone) {
        manage.add(model.getSmsCode(phone).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespGetSmsCode>() {
            @Override
            public void onSuccess(RespGetSmsCode resp) {
                if (resp.httpRequestSuccess()) {
                    view.onGetSmsCodeSuccess();
                } else {
                    // Besides the code and detail, the failure hands the view resp.unblockTime
                    // from the same answer.
                    view.onGetSmsCodeFailed(resp.code, resp.getDetail(), resp.unblockTime);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // Only a toast is shown here; the view gets no failure callback for a transport
                // error.
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    /** Checks the code of this phone; the password must be a valid one first. */
    public void checkSmsCode(String phone, String smsCode, String pwd) {
        // Checked in this order: phone format, then password. Either failure toasts and returns
        // before any loading or request, so bad input never reaches the server. The smsCode itself
        // is not checked here.
        if (!TextTools.isPhoneNumber(phone)) {
            ToastUtils.show(ResourceUtils.getString(R.string.plz_enter_valid_phone_number));
            return;
        }
        if (!TextTools.isPassword(pwd)) {
            ToastUtils.show(ResourceUtils.getString(R.string.plz_enter_valid_pwd));
            return;
        }
        // The loading shown here is hidden first in both onSuccess and onFailed.
        view.showLoading();
        manage.add(model.checkSmsCode(phone, smsCode).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                view.hideLoading();
                if (bean.httpRequestSuccess()) {
                    view.checkSmsCodeSUccess();
                } else {
                    // A rejected code is reported only by the bean's own toast; the view stays on
                    // this step.
                    bean.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                view.hideLoading();
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
