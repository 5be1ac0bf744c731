/*
 * Binds a phone number to the account in two requests. The phone field starts with the account's
 * phone, if it has one, and confirm is enabled only while both fields are non-empty. Get code
 * checks the phone format, requests an SMS and starts a 60-second countdown on the button when the
 * server accepts. Confirm sends the phone and code, and on success syncs the user info and closes
 * the page whatever the sync result. Network failures toast a network error, and server refusals
 * toast the reply's detail.
 */
package com.ixnetor.community.ui.biz.verify.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.ui.widget.SimpleTextWatcher;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.VerifyMobileBinding;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.VerifyMobileBindBean;
import com.ixnetor.community.entity.net.VerifyMobileCodeBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.widget.CountDownHelper;
import com.ixnetor.community.util.PhoneFormatutils;
import com.ixnetor.community.util.YzToastUtils;

/**
 * The phone verification: the user's phone gets a code, the code binds the phone to the account.
 */
public class VerifyMobileFragment extends YzBaseFragment<VerifyMobileBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.verify_mobile;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String phone = AccountInfoUtils.getCurrentUserPhone();
        if (!TextUtils.isEmpty(phone)) {
            // The text is set before the watcher is added, so this prefill does not change the
            // confirm button's state.
            binding.edtPhone.setText(phone);
        }
        // One watcher serves both fields and re-checks both on every change, so clearing either
        // field disables confirm again.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.btnConfirm.setEnabled(!TextUtils.isEmpty(phone()) && !TextUtils.isEmpty(code()));
            }
        };
        binding.edtPhone.addTextChangedListener(watcher);
        binding.edtCode.addTextChangedListener(watcher);
        binding.btnGetCode.setOnClickListener(v -> getCode());
        binding.btnConfirm.setOnClickListener(v -> bindPhone());
    }

    private String phone() {
        return binding.edtPhone.getText().toString().trim();
    }

    private String code() {
        return binding.edtCode.getText().toString().trim();
    }

    private void getCode() {
        // The format is checked on the trimmed text, and a bad number stops here before any
        // request is made.
        if (!PhoneFormatutils.check(phone())) {
            ToastUtils.show(getString(R.string.verify_please_input_correct_phone));
            return;
        }
        manage.add(HttpUtils.requestGetBindMobileSms(phone()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VerifyMobileCodeBean>() {
            @Override
            public void onSuccess(VerifyMobileCodeBean bean) {
                if (bean.httpRequestSuccess()) {
                    // The countdown starts only when the server accepts the request, so a refused
                    // SMS leaves the button ready for another try.
                    new CountDownHelper(60 * 1000L, binding.btnGetCode, "#Number#s", ResourceUtils.getString(R.string.get_verification_code)).startTimer();
                } else {
                    bean.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    private void bindPhone() {
        // The button's loading state is cleared in both onSuccess and onFailed, so it never stays
        // stuck after a reply.
        showBtnLoading(binding.btnConfirm);
        manage.add(HttpUtils.requestGetBindMobileFinish(phone(), code(), null).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VerifyMobileBindBean>() {
            @Override
            public void onSuccess(VerifyMobileBindBean bean) {
                dismissBtnDialog();
                // A refused bind only toasts the server's detail and keeps the page open, so the
                // user can correct the code.
                if (!bean.httpRequestSuccess()) {
                    bean.toastDetail();
                    return;
                }
                ToastUtils.show(getString(R.string.live_approve_success));
                // The page closes after the sync request finishes, whether it succeeds or fails,
                // so a failed sync never keeps the user on this page.
                manage.add(SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
                    @Override
                    public void onSuccess(RespSyncMe respSyncMe) {
                        finish();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        finish();
                    }
                }));
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                dismissBtnDialog();
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
