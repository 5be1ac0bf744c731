/*
 * Declares the steps of the credit verification. The model checks an id card, sends a phone code,
 * and checks name, id, phone and code together. It then submits for credit auth and can resubmit
 * later. creditSubmitAgain needs a buzzId, which the view gets from onCreditSubmitResult along
 * with the submitted data, so a submit must come first.
 */
package com.ixnetor.community.ui.biz.verify.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespCreditAuth;

/**
 * The credit verification (VerifyCreditFragment): name, id card and phone are checked, then the
 * credit service (through the Alipay app) confirms the person.
 */
public interface VerifyCreditContact {

    interface Model extends BaseModel {
        ObservableWrapper<BaseBean> checkIdCard(String idCard);

        ObservableWrapper<BaseBean> checksubinfo(String name, String idCard, String phone, String code);

        ObservableWrapper<BaseBean> getVerifyCode(String phone);

        ObservableWrapper<RespCreditAuth> creditSubmit(String name, String idCard, String phone);

        ObservableWrapper<BaseBean> creditSubmitAgain(String buzzId, String name, String phone, String idCard);
    }

    interface View extends BaseView {
        void onCheckIdCardResult(int resultCode);

        /**
         * Hands back the buzzId together with the name, phone and id card, so the view holds
         * everything that creditSubmitAgain needs.
         */
        void onCreditSubmitResult(String buzzId, String name, String phone, String idCard);

        void onCreditSubmitAgainResult();

        void onChecksubinfoResult(int resultCode);

        void onGetVerifyCodeResult(int resultCode);
    }

    abstract class Presenter extends BasePresenter<VerifyCreditContact.Model, VerifyCreditContact.View> {
    }
}
