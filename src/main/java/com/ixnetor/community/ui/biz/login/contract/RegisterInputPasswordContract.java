/*
 * Declares the two server calls of this sign-up, asking for an SMS code and then registering with
 * it. It also declares the view callbacks that report each call's success, or its failure with an
 * error code and message.
 */
package com.ixnetor.community.ui.biz.login.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespGetSmsCode;
import com.ixnetor.community.entity.net.RespRegisterPlat;

/**
 * The older sign-up whose SMS carries the password (LvDou host).
 */
public interface RegisterInputPasswordContract {

    interface Model extends BaseModel {
        ObservableWrapper<RespGetSmsCode> getSmsCode(String account);

        ObservableWrapper<RespRegisterPlat> register(String account, String smsCode, String ssid);
    }

    interface View extends BaseView {
        void onGetSmsCodeSuccess(RespGetSmsCode respGetSmsCode);

        void onGetSmsCodeFailed(int errcode, String errmsg);

        void onRegisterSucess(RespRegisterPlat respRegisterPlat);

        void onRegisterFailed(int errcode, String errmsg);
    }

    /**
     * Declares no methods of its own; a concrete presenter drives the Model and View above.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
