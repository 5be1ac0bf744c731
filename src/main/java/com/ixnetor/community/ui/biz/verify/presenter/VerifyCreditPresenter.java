package com.ixnetor.community.ui.biz.verify.presenter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.entity.net.RespCreditAuth;
import com.ixnetor.community.ui.biz.verify.contract.VerifyCreditContact;
import com.ixnetor.community.util.YzToastUtils;

/**
 * The credit verification's steps: id card format, the submitted details (with the phone's code
 * when no phone is bound), the credit service's page, and the check after the user comes back.
 */
public class VerifyCreditPresenter extends VerifyCreditContact.Presenter {

    public void checkIdCard(String idCard) {
        manage.add(model.checkIdCard(idCard).subscribeUiHttpRequest(new Answer() {
            @Override
            public void onSuccess(BaseBean bean) {
                toastFailure(bean);
                view.onCheckIdCardResult(bean.getCode());
            }
        }));
    }

    /** boundPhone: the account's phone is bound, so no code needs checking. */
    public void checksubinfo(String name, String idCard, String phone, String code, boolean boundPhone) {
        if (boundPhone) {
            view.onChecksubinfoResult(1);
            return;
        }
        manage.add(model.checksubinfo(name, idCard, phone, code).subscribeUiHttpRequest(new Answer() {
            @Override
            public void onSuccess(BaseBean bean) {
                toastFailure(bean);
                view.onChecksubinfoResult(bean.getCode());
            }
        }));
    }

    public void getVerifyCode(String phone) {
        manage.add(model.getVerifyCode(phone).subscribeUiHttpRequest(new Answer() {
            @Override
            public void onSuccess(BaseBean bean) {
                toastFailure(bean);
                view.onGetVerifyCodeResult(bean.getCode());
            }
        }));
    }

    /** Asks for the credit service's page of this person and opens it (in the Alipay app). */
    public void creditSubmit(final Activity activity, final String name, final String idCard, final String phone) {
        manage.add(model.creditSubmit(name, idCard, phone).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCreditAuth>() {
            @Override
            public void onSuccess(RespCreditAuth resp) {
                if (!resp.httpRequestSuccess() || StringUtils.isEmpty(resp.url)) {
                    resp.toastDetail();
                    return;
                }
                view.onCreditSubmitResult(resp.buzzId, name, phone, idCard);
                if (activity != null) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resp.url)));
                    } catch (ActivityNotFoundException ignored) {
                        // no app on this phone can open the credit service's page
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    /** After the credit service's page: whether it confirmed the person. */
    public void creditSubmitAgain(String buzzId, String name, String phone, String idCard) {
        manage.add(model.creditSubmitAgain(buzzId, name, phone, idCard).subscribeUiHttpRequest(new Answer() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.httpRequestSuccess()) {
                    view.onCreditSubmitAgainResult();
                } else {
                    toastFailure(bean);
                }
            }
        }));
    }

    private static void toastFailure(BaseBean bean) {
        if (!bean.httpRequestSuccess() && StringUtils.isNotEmpty(bean.getMsg())) {
            ToastUtils.show(bean.getMsg());
        }
    }

    /** Network failures show the network error. */
    private abstract static class Answer extends HttpRxCallbackSubscriber<BaseBean> {
        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            YzToastUtils.showNetWorkError();
        }
    }
}
