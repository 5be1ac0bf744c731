/*
 * Declares the model, view and presenter of the official host page: the model gives the 1:1 call
 * settings as one observable request, and the view either gets the loaded settings or gets the
 * failure message to show.
 */
package com.ixnetor.community.ui.biz.myinfo.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespSingleLiveSettingBean;

/**
 * The official host page (OfficialVerifyFragment): the call settings and the ways to verify.
 */
public interface OfficialVerifyContract {

    interface Model extends BaseModel {
        ObservableWrapper<RespSingleLiveSettingBean> getSingleLiveSetting();
    }

    interface View extends BaseView {
        void getSetDataSuc(RespSingleLiveSettingBean bean);

        void getSetDataFail(String msg);
    }

    abstract class Presenter extends BasePresenter<OfficialVerifyContract.Model, OfficialVerifyContract.View> {
    }
}
