package com.ixnetor.community.ui.biz.login.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The entry screen: third-party and phone login, sign-up, the agreement tip.
 */
public interface UserGuideContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        /** The agreement tip; its selected state is the user's consent. */
        YzTextView getTvProtocolTips();

        void onLoginResult(boolean flag, String msg);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
