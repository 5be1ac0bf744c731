package com.ixnetor.community.ui.biz.login.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

/**
 * The last sign-up step: nickname, sex and face, then log in.
 */
public interface RegisterSexNicknameContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        void onRegisterResult(boolean flag, String msg);

        void onLoginResult(boolean flag, String msg);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
