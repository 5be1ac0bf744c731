/*
 * Each method passes its arguments, in the same order, to one HttpUtils call and returns that
 * call's ObservableWrapper unchanged. Subscribing to it and reading the response are left to the
 * presenter that holds this model.
 */
package com.ixnetor.community.ui.biz.login.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespGetSmsCode;
import com.ixnetor.community.entity.net.RespRegisterPlat;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.login.contract.RegisterInputPasswordContract;

public class RegisterInputPasswordModel implements RegisterInputPasswordContract.Model {

    @Override
    public ObservableWrapper<RespGetSmsCode> getSmsCode(String account) {
        return HttpUtils.requestPlatformSmsCode(account);
    }

    @Override
    public ObservableWrapper<RespRegisterPlat> register(String account, String smsCode, String ssid) {
        return HttpUtils.requestPlatformRegister(account, smsCode, ssid);
    }
}
