/*
 * Binds a phone to the signed-in user. A valid number asks the server for a code and starts a
 * one-minute countdown on that button, and the number with the typed code completes the binding.
 * Both requests are added to manage with UI callbacks. Success toasts, starts a profile sync whose
 * result is ignored, and leaves. The skip button shows only when a skip text was passed, and
 * leaving after a sign-up opens MainFragment instead of closing.
 */
package com.ixnetor.community.ui.biz.login.fragment;

import android.os.Bundle;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentRegisterBindingPhoneBinding;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.VerifyMobileBindBean;
import com.ixnetor.community.entity.net.VerifyMobileCodeBean;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.widget.CountDownHelper;
import com.ixnetor.community.util.TextTools;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Binds a phone number to the signed-in account: after a third-party sign-up (which may skip it
 * and go on to the main screen) or from the settings.
 */
public class RegisterBindingPhoneFragment extends YzBaseFragment<FragmentRegisterBindingPhoneBinding, NullModel, NullPresenter>
        implements View.OnClickListener {

    /**
     * The argument keys: start writes them and initView reads them back.
     */
    private static final String EXTRA_SKIP_TEXT = "extra_skip_text";
    private static final String EXTRA_FROM_REGISTER = "extra_from_register";

    /**
     * False unless the argument sets it; decides where leave() goes.
     */
    private boolean fromRegister;

    /**
     * @param skipText     text of the skip button ("" / null: no skip)
     * @param fromRegister true after a sign-up: leaving goes on to the main screen
     */
    public static void start(BaseView baseView, String skipText, boolean fromRegister) {
        FragmentIntent intent = new FragmentIntent(RegisterBindingPhoneFragment.class);
        intent.putString(EXTRA_SKIP_TEXT, skipText);
        intent.putBoolean(EXTRA_FROM_REGISTER, fromRegister);
        baseView.startFragment(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_binding_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String skipText = null;
        if (getArguments() != null) {
            skipText = getArguments().getString(EXTRA_SKIP_TEXT);
            fromRegister = getArguments().getBoolean(EXTRA_FROM_REGISTER);
        }
        // A null or empty text hides the skip button, though its listener is still set below.
        if (StringUtils.isNotEmpty(skipText)) {
            binding.yztvSkip.setText(skipText);
            binding.yztvSkip.setVisibility(View.VISIBLE);
        } else {
            binding.yztvSkip.setVisibility(View.GONE);
        }
        binding.yztvSkip.setOnClickListener(this);
        binding.yztvGetSmsCode.setOnClickListener(this);
        binding.yztvBindingConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The number is read on every click. Skip ignores it, and confirm sends it as typed.
        String phone = binding.editPhoneNumber.getText().toString().trim();
        int id = v.getId();
        if (id == R.id.yztv_skip) {
            leave();
        } else if (id == R.id.yztv_get_sms_code) {
            // An invalid number only shows a toast; no request is sent.
            if (!TextTools.isPhoneNumber(phone)) {
                ToastUtils.show(ResourceUtils.getString(R.string.plz_enter_valid_phone_number));
                return;
            }
            manage.add(HttpUtils.requestGetBindMobileSms(phone).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VerifyMobileCodeBean>() {
                @Override
                public void onSuccess(VerifyMobileCodeBean bean) {
                    if (bean.httpRequestSuccess()) {
                        // 60 * 1000L is 60000 ms. CountDownHelper gets the button, the template
                        // with its #Number# placeholder, and the reset text.
                        new CountDownHelper(60 * 1000L, binding.yztvGetSmsCode, "#Number#s" + getString(R.string.re_get),
                                ResourceUtils.getString(R.string.reset_get_sms_code)).startTimer();
                    } else {
                        // A refusal from the server shows its own detail; only transport errors
                        // reach onFailed's generic network toast.
                        bean.toastDetail();
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    YzToastUtils.showNetWorkError();
                }
            }));
        } else if (id == R.id.yztv_binding_confirm) {
            String code = binding.editSmsCode.getText().toString().trim();
            // An empty code stops here, before the loading state is shown.
            if (StringUtils.isEmpty(code)) {
                ToastUtils.show(ResourceUtils.getString(R.string.forget_pwd_input_sms_code));
                return;
            }
            // Each outcome of the request below calls dismissBtnDialog, so the button is restored
            // on success, refusal and failure alike.
            showBtnLoading(binding.yztvBindingConfirm);
            // The typed code is passed as both the second and the third argument.
            manage.add(HttpUtils.requestGetBindMobileFinish(phone, code, code).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VerifyMobileBindBean>() {
                @Override
                public void onSuccess(VerifyMobileBindBean bean) {
                    dismissBtnDialog();
                    if (bean.httpRequestSuccess()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.n_bind_phone_done));
                        // The bound phone shows in the profile after the next sync.
                        SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
                            @Override
                            public void onSuccess(RespSyncMe respSyncMe) {
                            }
                        });
                        // Runs right after the sync starts and does not wait for its answer.
                        leave();
                    } else {
                        bean.toastDetail();
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    dismissBtnDialog();
                    YzToastUtils.showNetWorkError();
                }
            }));
        }
    }

    /** After a sign-up on to the main screen (the stack is cleared), else back. */
    private void leave() {
        if (fromRegister) {
            startFragment(new FragmentIntent(MainFragment.class, 40));
        } else {
            finish();
        }
    }
}
