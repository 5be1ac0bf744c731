package com.ixnetor.community.ui.biz.main.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespSyncMe;

/**
 * The side menu (MainLeftMenuFragment): the signed-in user's profile.
 */
public interface MenuContract {

    interface Model extends BaseModel {
        /** The signed-in user's profile from the server (stored locally on success). */
        ObservableWrapper<RespSyncMe> syncMyInfo();
    }

    interface View extends BaseView {
        /** The stored profile may be shown (success) or could not be had (msg). */
        void onLoadDataResult(boolean success, String msg);
    }

    abstract class Presenter extends BasePresenter<MenuContract.Model, MenuContract.View> {
    }
}
