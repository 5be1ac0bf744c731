/*
 * Declares the model calls and view callbacks of the verification page. The presenter here is
 * abstract and declares no methods of its own. The model loads the list of verification kinds, the
 * identity auth state and the review state of one official video by id. The view receives that
 * list, the auth checks, the Alipay and WeChat config loads, third-party results and the outcome
 * of the video application.
 */
package com.ixnetor.community.ui.biz.verify.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.entity.net.VerifyBean;

import java.util.List;

/**
 * The verification page (PersonVerifyFragment): phone, identity, Alipay, WeChat, credit and the
 * official host video.
 */
public interface PersonVerifyContact {

    interface Model extends BaseModel {
        ObservableWrapper<VerifyBean> getVerifyMsg();

        /** Code 1: identity verified, -62: under review. */
        ObservableWrapper<BaseBean> checkAuthState();

        ObservableWrapper<RespOfficialVerifyBean> getVideoVerifyStatus(int videoId);
    }

    interface View extends BaseView {
        void onLoadVerifyMsgResult(List<VerifyBean.ResultBean> obj);

        void onCheckAuthStateResult(boolean isCheckAuthState);

        void loadAlipayConfigSuccess();

        void loadAlipayConfigFail();

        void loadWeChatConfigSuccess();

        void loadWeChatConfigFail();

        void onThirdPartyResult(boolean result, int type);

        void onCheckAuthStateBeforeIndentityResult(int code);

        void applyCheckSuc(RespOfficialVerifyBean respOfficialVerifyBean);

        void applyCheckFail(String msg);

        /**
         * This overload receives the whole failure response, while the other one receives only a
         * message.
         */
        void applyCheckFail(RespOfficialVerifyBean respOfficialVerifyBean);
    }

    abstract class Presenter extends BasePresenter<PersonVerifyContact.Model, PersonVerifyContact.View> {
    }
}
