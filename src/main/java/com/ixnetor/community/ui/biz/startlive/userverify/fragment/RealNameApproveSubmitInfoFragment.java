/*
 * First step of real-name verification: it reads name, ID number and phone from the form, can
 * request an SMS code for the phone, and on next has the server check all four entries. A passing
 * check moves the parent, through VerifyCallBack, to the credit-service step when verifyType is 1
 * and to the photo upload step otherwise. The three getters give trimmed text.
 */
package com.ixnetor.community.ui.biz.startlive.userverify.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentRealNameApproveSubmitInfoBinding;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.startlive.userverify.callback.VerifyCallBack;
import com.ixnetor.community.util.YzToastUtils;

/**
 * 实名认证第一步：姓名、身份证号、手机号和验证码，核对后进入下一步
 */
public class RealNameApproveSubmitInfoFragment extends YzBaseFragment<FragmentRealNameApproveSubmitInfoBinding, NullModel, NullPresenter>
        implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_real_name_approve_submit_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvGetCode.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    private VerifyCallBack callBack() {
        return getParentFragment() instanceof VerifyCallBack ? (VerifyCallBack) getParentFragment() : null;
    }

    /**
     * Returns an empty string while binding is null, so callers always get a string; the same
     * holds for the phone and name getters.
     */
    public String getIdCardId() {
        return binding == null ? "" : binding.etIdCard.getText().toString().trim();
    }

    public String getPhoneNumber() {
        return binding == null ? "" : binding.etPhone.getText().toString().trim();
    }

    public String getRealName() {
        return binding == null ? "" : binding.etName.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_get_code) {
            // The code request needs only the phone; an empty phone shows a prompt and sends
            // nothing.
            if (StringUtils.isEmpty(getPhoneNumber())) {
                ToastUtils.show(R.string.real_name_input_phone);
                return;
            }
            HttpUtils.requestVerifyPhoneCode(getPhoneNumber()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    if (bean.httpRequestSuccess()) {
                        ToastUtils.show(R.string.real_name_code_sent);
                    } else {
                        bean.toastDetail();
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    super.onFailed(e);
                    YzToastUtils.showNetWorkError();
                }
            });
        } else if (v.getId() == R.id.tv_next) {
            // The SMS code is not required here; an empty code is sent as is and left for the
            // server to judge.
            if (StringUtils.isEmpty(getRealName()) || StringUtils.isEmpty(getIdCardId()) || StringUtils.isEmpty(getPhoneNumber())) {
                ToastUtils.show(R.string.real_name_input_all);
                return;
            }
            // Loading is shown before the request and hidden in both onSuccess and onFailed, so
            // neither path may skip hideLoading.
            showLoading();
            HttpUtils.checkSubmitVerifyInfo(getRealName(), getIdCardId(), getPhoneNumber(), binding.etCode.getText().toString().trim())
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            hideLoading();
                            // The parent is looked up when the reply arrives; if it no longer
                            // implements VerifyCallBack, a passing check changes nothing.
                            VerifyCallBack callBack = callBack();
                            if (!bean.httpRequestSuccess()) {
                                bean.toastDetail();
                            } else if (callBack != null) {
                                // verifyType 1 picks the credit-service step; any other value, for
                                // example 0 or 2, picks the photo upload step.
                                callBack.switchFragment(callBack.getVerifyInfo().verifyType == 1 ? "FRAGMENT_TAG_ALI_OR_ZHIMA"
                                        : "FRAGMENT_TAG_UPLOAD_BY_USER");
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            // The base failure handling runs first, then the loading indicator is
                            // hidden and a generic network error is toasted.
                            super.onFailed(e);
                            hideLoading();
                            YzToastUtils.showNetWorkError();
                        }
                    });
        }
    }
}
