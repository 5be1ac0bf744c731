/*
 * Second step of real-name verification. Tapping the credit option asks the server for a
 * credit-service authorisation page built from the name, ID number and phone held by the parent,
 * keeps the returned buzzId, reveals the done button and opens the page in another app. Tapping
 * done checks that buzzId with the server; on success it sets verifyState to 1 and moves to the
 * result step. Tapping upload-self moves to the photo upload step. Every action goes through the
 * parent fragment, which must implement VerifyCallBack.
 */
package com.ixnetor.community.ui.biz.startlive.userverify.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import com.ixnetor.community.databinding.FragmentRealNameApproveAlipayBinding;
import com.ixnetor.community.entity.net.RespCreditAuth;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.startlive.userverify.callback.VerifyCallBack;
import com.ixnetor.community.util.YzToastUtils;

/**
 * 实名认证第二步：用信用服务（支付宝）认证，或者自己上传身份证照片
 */
public class RealNameApproveAlipayFragment extends YzBaseFragment<FragmentRealNameApproveAlipayBinding, NullModel, NullPresenter>
        implements View.OnClickListener {
    /**
     * Set only by a successful auth page request; while it is empty a tap on done does nothing.
     */
    private String buzzId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_real_name_approve_alipay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvCredit.setOnClickListener(this);
        binding.tvCreditDone.setOnClickListener(this);
        binding.tvUploadSelf.setOnClickListener(this);
    }

    /**
     * Null when there is no parent fragment or it does not implement VerifyCallBack; onClick then
     * ignores every tap.
     */
    private VerifyCallBack callBack() {
        return getParentFragment() instanceof VerifyCallBack ? (VerifyCallBack) getParentFragment() : null;
    }

    @Override
    public void onClick(View v) {
        VerifyCallBack callBack = callBack();
        if (callBack == null) {
            return;
        }
        if (v.getId() == R.id.tv_upload_self) {
            callBack.switchFragment("FRAGMENT_TAG_UPLOAD_BY_USER");
        } else if (v.getId() == R.id.tv_credit) {
            HttpUtils.requestCreditAuthUrl(callBack.getRealName(), callBack.getIdCardId(), callBack.getPhoneNumber())
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCreditAuth>() {
                        @Override
                        public void onSuccess(RespCreditAuth bean) {
                            // A failed status and an empty url both count as failure: the server's
                            // message is toasted while buzzId and the done button stay as they
                            // were.
                            if (!bean.httpRequestSuccess() || StringUtils.isEmpty(bean.url)) {
                                bean.toastDetail();
                                return;
                            }
                            buzzId = bean.buzzId;
                            // The done button appears before the page opens, so it is there when
                            // the user comes back; buzzId is kept even if no app can open the url.
                            binding.tvCreditDone.setVisibility(View.VISIBLE);
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)));
                            } catch (ActivityNotFoundException ignored) {
                                // no app on this phone can open the credit service's page
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            // The base failure handling runs first, then a generic network error
                            // toast.
                            super.onFailed(e);
                            YzToastUtils.showNetWorkError();
                        }
                    });
        } else if (v.getId() == R.id.tv_credit_done) {
            if (StringUtils.isEmpty(buzzId)) {
                return;
            }
            HttpUtils.checkCreditAuth(buzzId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    if (bean.httpRequestSuccess()) {
                        // The callBack captured at tap time is used here; verifyState 1 is the one
                        // value the result step shows as verified.
                        callBack.getVerifyInfo().verifyState = 1;
                        callBack.switchFragment("FRAGMENT_TAG_RESULT_FRAGMENT");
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
        }
    }
}
