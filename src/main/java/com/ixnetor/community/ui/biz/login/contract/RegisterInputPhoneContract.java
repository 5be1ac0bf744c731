package com.ixnetor.community.ui.biz.login.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespGetSmsCode;

/**
 * Sign-up by phone: SMS code, then the code, phone and password are checked.
 */
public interface RegisterInputPhoneContract {

    interface Model extends BaseModel {
        ObservableWrapper<RespGetSmsCode> getSmsCode(String phone);

        ObservableWrapper<BaseBean> checkSmsCode(String phone, String smsCode);
    }

    interface View extends BaseView {
        void onGetSmsCodeSuccess();

        /** unblockTime: with -74, names the block that the slide captcha lifts. */
        void onGetSmsCodeFailed(int errcode, String errmsg, String unblockTime);

        void checkSmsCodeSUccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
