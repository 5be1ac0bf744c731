package com.ixnetor.community.ui.biz.verify.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxProgressSubscriber;

/**
 * The identity verification (VerifyIdentityFragment): the certificate (type 0 id card, 1 Hong
 * Kong / Macau / Taiwan pass, 2 passport), its number and photos, optionally a head photo.
 */
public interface VerifyIdentityContract {

    interface Model extends BaseModel {
        ObservableWrapper<BaseBean> checkIdentityType(String type, String number);

        ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> identifySubmit(String name, String type, String number, String[] photos, boolean withHead);
    }

    interface View extends BaseView {
        void identifySubmitResult(int resultCode);

        void checkIdentityTypeResult(int resultCode);
    }

    abstract class Presenter extends BasePresenter<VerifyIdentityContract.Model, VerifyIdentityContract.View> {
    }
}
