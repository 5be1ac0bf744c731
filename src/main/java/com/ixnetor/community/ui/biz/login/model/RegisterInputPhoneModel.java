/*
 * Forwards the phone sign-up step's two requests to HttpUtils. One asks for a sign-up SMS code for
 * the phone, and the other has the server check the code the user typed. Each returns the wrapped
 * observable for the presenter to subscribe to.
 */
package com.ixnetor.community.ui.biz.login.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespGetSmsCode;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.login.contract.RegisterInputPhoneContract;

public class RegisterInputPhoneModel implements RegisterInputPhoneContract.Model {

    @Override
    public ObservableWrapper<RespGetSmsCode> getSmsCode(String phone) {
        return HttpUtils.requestRegisterSmsCode(phone);
    }

    @Override
    public ObservableWrapper<BaseBean> checkSmsCode(String phone, String smsCode) {
        return HttpUtils.requestCheckSmsCode(phone, smsCode);
    }
}
