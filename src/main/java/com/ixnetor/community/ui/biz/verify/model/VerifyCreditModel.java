/*
 * Maps the credit verification's steps onto HttpUtils requests: the id card check, the details
 * check with the phone's code, sending that code, asking for the credit service's page, and the
 * check after return. Each method only builds and returns the request's ObservableWrapper, leaving
 * subscription and answer handling to the presenter.
 */
package com.ixnetor.community.ui.biz.verify.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespCreditAuth;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.verify.contract.VerifyCreditContact;

public class VerifyCreditModel implements VerifyCreditContact.Model {

    @Override
    public ObservableWrapper<BaseBean> checkIdCard(String idCard) {
        // The certificate type is fixed to "0" here, while VerifyIdentityModel sends the same
        // request with a caller-chosen type.
        return HttpUtils.checkIdentityType("0", idCard);
    }

    @Override
    public ObservableWrapper<BaseBean> checksubinfo(String name, String idCard, String phone, String code) {
        return HttpUtils.checkSubmitVerifyInfo(name, idCard, phone, code);
    }

    @Override
    public ObservableWrapper<BaseBean> getVerifyCode(String phone) {
        return HttpUtils.requestVerifyPhoneCode(phone);
    }

    @Override
    public ObservableWrapper<RespCreditAuth> creditSubmit(String name, String idCard, String phone) {
        return HttpUtils.requestCreditAuthUrl(name, idCard, phone);
    }

    @Override
    public ObservableWrapper<BaseBean> creditSubmitAgain(String buzzId, String name, String phone, String idCard) {
        // Only buzzId reaches the request; the name, phone and id card arguments are not used by
        // this method.
        return HttpUtils.checkCreditAuth(buzzId);
    }
}
