package com.ixnetor.community.ui.biz.myinfo.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;

/**
 * Applying as an official voice (type 1) or video (type 2) call host: the conditions, the
 * verification video and the application.
 */
public interface SingleLiveVerifyContract {

    interface Model extends BaseModel {
        /** Applies for the type (1 voice, 2 video). */
        ObservableWrapper<BaseBean> getSingleLiveVerifyStatus(int checkId);

        /** Code 1: identity verified, -62: under review. */
        ObservableWrapper<BaseBean> getCheckAuthStateMsg();

        ObservableWrapper<RespOfficialVerifyBean> getVideoVerifyStatus(int videoId);
    }

    interface View extends BaseView {
        void applyCheckSuc(BaseBean bean);

        void applyCheckFail(String msg);

        void onCheckAuthStateBeforeIndentityResult(int code);

        void getVideoStateSus(RespOfficialVerifyBean bean);

        void videoUpLoadSuc(RespVideoUpLoadEntity data);

        void videoUpLoadFail(String msg);
    }

    abstract class Presenter extends BasePresenter<SingleLiveVerifyContract.Model, SingleLiveVerifyContract.View> {
    }
}
