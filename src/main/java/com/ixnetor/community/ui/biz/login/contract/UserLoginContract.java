package com.ixnetor.community.ui.biz.login.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

/**
 * Log in with phone and password.
 */
public interface UserLoginContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        /** throwable: why it failed (a YzException carries the server's message), or null. */
        void onLoginResult(boolean isSuccess, Throwable throwable);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
