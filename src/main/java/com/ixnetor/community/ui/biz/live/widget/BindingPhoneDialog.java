/*
 * Dialog that binds a phone number through an SMS code. Two text watchers copy the inputs into
 * phoneNumber and smsCode, cap them at 11 and 6 characters, and enable the confirm button only
 * while both are non-empty. The get-code button requests an SMS for the trimmed phone text, and on
 * success a 60-second countdown starts on that button. The confirm button sends the phone and code
 * and closes the dialog when the server reports success. Replies arrive through the two inner
 * subscriber classes, which toast anything other than success.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.VerifyMobileBindBean;
import com.ixnetor.community.entity.net.VerifyMobileCodeBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.adapter.TextWatcherAdapter;
import com.ixnetor.community.ui.biz.login.AWWDialogFragment;
import com.ixnetor.community.ui.biz.main.activity.MainActivity;
import com.ixnetor.community.ui.widget.CenterEditText;
import com.ixnetor.community.ui.widget.CountDownHelper;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.YzToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BindingPhoneDialog extends CustomDialog implements View.OnClickListener {
    private CenterEditText edit_phone_number;
    private CenterEditText edit_sms_code;
    private YzTextView yztv_get_sms_code;
    private YzTextView yztv_binding_confirm;
    /**
     * Latest raw text of each field, kept by the watchers. The click handlers do not use these;
     * they read the fields again and trim them.
     */
    private String smsCode;
    private String phoneNumber;
    /**
     * Caps the watchers enforce, measured by StringUtils.getStringLength.
     */
    private int PHONENUMBER_MAX_LENGTH = 11;
    private int SMS_CODE_MAX_LENGTH = 6;
    private ImageView iv_close;

    public BindingPhoneDialog(int layoutResID, Context context, int theme) {
        super(layoutResID, context, theme);
    }

    public BindingPhoneDialog(Context context) {
        this(R.layout.dialog_binding_phone, context, R.style.translucent_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        edit_phone_number = (CenterEditText) findViewById(R.id.edit_phone_number);
        edit_sms_code = (CenterEditText) findViewById(R.id.edit_sms_code);
        yztv_get_sms_code = (YzTextView) findViewById(R.id.yztv_get_sms_code);
        yztv_binding_confirm = (YzTextView) findViewById(R.id.yztv_binding_confirm);
        iv_close = (ImageView) findViewById(R.id.iv_close);

        yztv_get_sms_code.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        yztv_binding_confirm.setOnClickListener(this);
        // Sets the confirm button's starting state before any text is typed.
        changeBindingBtnState();
        edit_phone_number.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                phoneNumber = s.toString();
                changeBindingBtnState();
                // Over the cap, the text is cut and written back. setText fires this watcher again
                // with the shorter text, which passes the check and refreshes the button state.
                // Example: typing a 12th digit gives length 12 > 11, so 11 characters remain and
                // the cursor moves to position 11.
                if (StringUtils.getStringLength(phoneNumber) > PHONENUMBER_MAX_LENGTH) {
                    phoneNumber = StringUtils.getLimitSubString(phoneNumber, PHONENUMBER_MAX_LENGTH);
                    edit_phone_number.setText(phoneNumber);
                    edit_phone_number.setSelection(PHONENUMBER_MAX_LENGTH);
                }
            }
        });
        edit_sms_code.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                smsCode = s.toString();
                changeBindingBtnState();
                // Same capping for the code, at 6 characters.
                if (StringUtils.getStringLength(smsCode) > SMS_CODE_MAX_LENGTH) {
                    smsCode = StringUtils.getLimitSubString(smsCode, SMS_CODE_MAX_LENGTH);
                    edit_sms_code.setText(smsCode);
                    edit_sms_code.setSelection(SMS_CODE_MAX_LENGTH);
                }

            }
        });
    }

    private void changeBindingBtnState() {
        if (StringUtils.isNotEmpty(phoneNumber) && StringUtils.isNotEmpty(smsCode)) {
            yztv_binding_confirm.setEnabled(true);

        } else {
            yztv_binding_confirm.setEnabled(false);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yztv_get_sms_code:
                // Only the emptiness check below guards the request; the length and content of the
                // number are not checked here.
                String phoneNumberText = edit_phone_number.getText().toString().trim();

                if (checkEditInputContent(phoneNumberText, EditInputContent.PHONE_NUMBER)) {
                    HttpUtils.requestGetBindMobileSms(phoneNumberText)
                            .subscribeUiHttpRequest(new GetSmsCodeCallbackSubscriber());
                }
                break;
            case R.id.yztv_binding_confirm:
                String smsCodeText = edit_sms_code.getText().toString().trim();
                String mobileText = edit_phone_number.getText().toString().trim();

                // The && evaluates left to right, so an empty phone shows only its own toast and
                // the code check is skipped.
                if (checkEditInputContent(mobileText, EditInputContent.PHONE_NUMBER) && checkEditInputContent(smsCodeText, EditInputContent.SMS_CODE)) {
                    HttpUtils.requestGetBindMobileFinish(mobileText, smsCodeText, smsCodeText)
                            .subscribeUiHttpRequest(new BindPhoneCallbackSubscriber());
                }

                break;
            case R.id.iv_close:
                dismiss();
                break;
        }

    }

    public enum EditInputContent {
        PHONE_NUMBER, SMS_CODE
    }

    /**
     * Returns true for non-empty text. Otherwise it toasts the message for the given field type
     * and returns false.
     */
    public boolean checkEditInputContent(String checkContent, EditInputContent inputContent) {
        if (StringUtils.isNotEmpty(checkContent)) {
            return true;
        } else {
            if (inputContent == EditInputContent.PHONE_NUMBER) {
                String phone = ResourceUtils.getString(R.string.plz_enter_valid_phone_number);
                ToastUtils.show(phone);
            } else if (inputContent == EditInputContent.SMS_CODE) {
                ToastUtils.show(R.string.forget_pwd_input_sms_code);
            }
            return false;
        }
    }

    /**
     * 开启定时
     */
    public void startTiming() {
        final String defaultText = ResourceUtils.getString(R.string.register_binding_phone_get_pwd);
        // Runs a 60 * 1000L = 60 000 ms countdown on the get-code button. The label pattern with
        // its #Number# placeholder, and defaultText, are handled by CountDownHelper.
        new CountDownHelper(60 * 1000L, yztv_get_sms_code, "#Number#s" + getContext().getString(R.string.re_get), defaultText).startTimer();
    }

    /**
     * 获取验证码返回
     */
    class GetSmsCodeCallbackSubscriber extends HttpRxCallbackSubscriber<VerifyMobileCodeBean> {

        @Override
        public void onSuccess(VerifyMobileCodeBean baseEntity) {
            // The countdown starts as soon as the reply carries data. On code -74 it waits for the
            // fragment's success listener instead, and any other reply only toasts its detail.
            if (baseEntity.httpRequestHasData()) {
                String toastStr = ResourceUtils.getString(R.string.verify_mobile_code_reminder);
                ToastUtils.show(toastStr);
                startTiming();
            } else if (baseEntity.code == -74) {
                // Passes the watcher-tracked phoneNumber, not the trimmed text that was sent. The
                // fragment is shown on MainActivity.instance, not on this dialog's context.
                AWWDialogFragment awwDialogFragment = AWWDialogFragment.Companion.newInstance(phoneNumber, 4);

                awwDialogFragment.showDialog(MainActivity.instance, awwDialogFragment);
                awwDialogFragment.setSuccessListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        startTiming();
                        // Called from Java, so null is returned for the Unit result.
                        return null;
                    }
                });

            } else {
                baseEntity.toastDetail();
            }
        }

        @Override
        public void onFailed(Throwable t) {
            // Transport errors show a generic network toast and do not start the countdown.
            YzToastUtils.showNetWorkError();
        }
    }

    class BindPhoneCallbackSubscriber extends HttpRxCallbackSubscriber<VerifyMobileBindBean> {

        @Override
        public void onSuccess(VerifyMobileBindBean bindMobileBean) {
            // Success here is judged by httpRequestSuccess, while the code request checks
            // httpRequestHasData. The dialog is dismissed only on success and otherwise stays open
            // with a toast.
            if (bindMobileBean.httpRequestSuccess()) {
                ToastUtils.show(ResourceUtils.getString(R.string.binding_third_succeed));
                BindingPhoneDialog.this.dismiss();
            } else {
                bindMobileBean.toastDetail();
            }
        }

        @Override
        public void onFailed(Throwable t) {
            YzToastUtils.showNetWorkError();
        }
    }
}
