/*
 * Drives the reset-password screen: four input fields, a button that requests an SMS code, a
 * confirm button, and eye icons that show or hide both passwords together. Every field's text
 * watcher caps the field's length and recomputes whether confirm is enabled. Confirm runs the
 * local checks in verifyPwdAndPhone before sending the reset request, and a success closes the
 * fragment. The lockSmsBtn flag links startCountDown to the phone watcher, so typing during a
 * countdown cannot re-select the get-code button, and onClick requests a code only while that
 * button is selected.
 */
package com.ixnetor.community.ui.biz.login.fragment;

import android.os.Bundle;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentForgetPwdBinding;
import com.ixnetor.community.entity.biz.ForgetPwdRequest;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.adapter.TextWatcherAdapter;
import com.ixnetor.community.ui.biz.login.AWWDialogFragment;
import com.ixnetor.community.ui.widget.CenterEditText;
import com.ixnetor.community.ui.widget.CountDownHelper;
import com.ixnetor.community.util.TextTools;
import com.ixnetor.community.util.YzToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Has no model or presenter logic of its own; network calls go straight through HttpUtils, and
 * views come from the data binding.
 */
public class ForgetPasswordFragment extends YzBaseFragment<FragmentForgetPwdBinding, NullModel, NullPresenter> implements View
        .OnClickListener {

    CenterEditText edt_phone_number;
    EditText edt_sms_code;
    CenterEditText edt_password;
    CenterEditText edt_password_2;
    TextView btn_get_sms_code;
    TextView btn_confirm;
    YzImageView titleBg;
    ImageView iv_see_pwd;
    ImageView iv_see_pwd_2;

    /**
     * True from startCountDown until the countdown's finish callback; while it is set, the phone
     * watcher keeps the get-code button deselected.
     */
    private boolean lockSmsBtn = false;
    private long currentClickSUrfaceViewTime;
    /**
     * Timestamps for the 500 ms debounce in setPwdSeeState; -1 means no toggle has been accepted
     * yet.
     */
    private long lastClickChangeSurfaceViewTime = -1;
    /**
     * Optional phone number taken from the arguments under "phoneNumber"; null when no arguments
     * were passed.
     */
    String extra_phone;

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        if (getArguments() != null) {
            extra_phone = getArguments().getString("phoneNumber");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        edt_phone_number = binding.edtPhoneNumber;
        edt_sms_code = binding.edtSmsCode;
        edt_password = binding.edtPassword;
        edt_password_2 = binding.edtPassword2;
        btn_get_sms_code = binding.btnGetSmsCode;
        btn_confirm = binding.btnConfirm;
        iv_see_pwd = binding.ivSeePwd;
        iv_see_pwd_2 = binding.ivSeePwd2;
        titleBg = binding.titleBg;

        btn_get_sms_code.setOnClickListener(this);
        iv_see_pwd_2.setOnClickListener(this);
        iv_see_pwd.setOnClickListener(this);
        // All four clickable views share onClick, which tells them apart by view id.
        btn_confirm.setOnClickListener(this);

        // Confirm starts disabled; only onTextChangedWithEditText enables it.
        btn_confirm.setEnabled(false);
        // The watchers are attached later by initEvent, so this setText runs none of them; that is
        // why get-code is selected by hand here, without the length check, and focus jumps to the
        // code field.
        if (StringUtils.isNotEmpty(extra_phone)) {
            edt_phone_number.setText(StringUtils.getNotNullString(extra_phone));
            edt_phone_number.setSelection(StringUtils.getNotNullString(extra_phone).length());
            btn_get_sms_code.setSelected(true);
            edt_sms_code.requestFocus();
        } else edt_phone_number.requestFocus();

        initEvent();
    }

    void initEvent() {
        edt_phone_number.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Confirm state is computed before truncation, but the truncating setText
                // re-enters this watcher with the shortened text, so the final state reflects what
                // is shown.
                onTextChangedWithEditText();
                String txt = s.toString();
                // Pasting 13 digits sets the text to the first 11, and the re-entered watcher then
                // skips this branch; the selection call puts the cursor back at the end.
                if (StringUtils.getStringLength(txt) > 11) {
                    edt_phone_number.setText(StringUtils.getLimitSubString(txt, 11));
                    edt_phone_number.setSelection(edt_phone_number.getText().toString().length());
                }
                // The get-code button is selected only when no countdown is running and the
                // phone has at least 11 characters. In every other case it is cleared.
                if (!lockSmsBtn && StringUtils
                        .getStringLength(txt) >= 11) {
                    btn_get_sms_code.setSelected(true);
                } else {
                    btn_get_sms_code.setSelected(false);
                }
            }
        });

        edt_sms_code.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                onTextChangedWithEditText();
                String txt = s.toString();

                // The SMS code field is capped at 12 characters.
                if (StringUtils.getStringLength(txt) > 12) {
                    edt_sms_code.setText(StringUtils.getLimitSubString(txt, 12));
                    edt_sms_code.setSelection(edt_sms_code.getText().toString().length());
                }
            }
        });

        edt_password.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                onTextChangedWithEditText();
                String txt = s.toString();
                // pwdIsRight is true when the text holds Chinese, emoji or special characters, so
                // this warning toast fires on every edit while such a character remains.
                if (pwdIsRight(txt)) {
                    ToastUtils.show(ResourceUtils.getString(R.string.pwd_has_chinese_tips));
                }

                if (StringUtils.getStringLength(txt) > 12) {
                    edt_password.setText(StringUtils.getLimitSubString(txt, 12));
                    edt_password.setSelection(edt_password.getText().toString().length());
                }

            }
        });

        edt_password_2.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                onTextChangedWithEditText();
                String txt = s.toString();
                if (pwdIsRight(txt)) {
                    ToastUtils.show(ResourceUtils.getString(R.string.pwd_has_chinese_tips));
                }
                if (StringUtils.getStringLength(txt) > 12) {
                    edt_password_2.setText(StringUtils.getLimitSubString(txt, 12));
                    edt_password_2.setSelection(edt_password_2.getText().toString().length());
                }
            }
        });
    }

    /**
     * Enables and selects confirm only when both passwords have at least 6 characters, the code
     * and phone are non-empty, and pwdIsRight flags neither password. For example, "abc123" with
     * "abc12" leaves it disabled because the second field has only 5 characters.
     */
    void onTextChangedWithEditText() {

        if (edt_password_2.getText().toString().length() >= 6
                && edt_password.getText().toString().length() >= 6
                && edt_sms_code.getText().toString().length() > 0
                && edt_phone_number.getText().length() > 0
                && !pwdIsRight(edt_password.getText().toString())
                && !pwdIsRight(edt_password_2.getText().toString())) {
            btn_confirm.setEnabled(true);
            btn_confirm.setSelected(true);
        } else {
            btn_confirm.setEnabled(false);
            btn_confirm.setSelected(false);
        }
    }


    /**
     * 判断手机号跟密码是否符合规范
     */
    private boolean verifyPwdAndPhone() {
        // Checks run in order (phone format, password format, match, then code), and only the
        // first failure is shown before returning false.
        if (!(TextTools.isPhoneNumber(edt_phone_number.getText().toString()))) {
            ToastUtils.show(getString(R.string.input_awful_phone_number));
            return false;
        }
        if (!TextTools.isPassword(edt_password.getText().toString())) {
            ToastUtils.show(getString(R.string.plz_enter_valid_pwd));
            return false;
        }
        if (!edt_password.getText().toString().equals(edt_password_2.getText().toString())) {
            ToastUtils.show(getString(R.string.twice_input_not_the_same));
            return false;
        }
        if (StringUtils.isEmpty(edt_sms_code.getText().toString())) {
            ToastUtils.show(getString(R.string.forget_pwd_input_sms_code));
            return false;
        }
        return true;
    }


    void changePassword(String phone, String smsCode, String pwd) {
        // The loading state on confirm is dismissed in both callbacks below.
        showBtnLoading(btn_confirm);
        HttpUtils.requestResetPwd(phone, smsCode, pwd).subscribeHttpRequest(new
                                                                                    RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                dismissBtnDialog();
                // Code 1 means the reset succeeded: a toast is shown and the fragment finishes;
                // any other code shows the response's own detail.
                if (model.code == 1) {
                    ToastUtils.show(getString(R.string.yz_change_user_sex_succeed));
                    finish();
                } else {
                    model.toastDetail();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissBtnDialog();
                toastDetail(code, msg);
            }
        });

    }

    /**
     * 开始获取验证码后倒计时
     */
    @UiThread
    void startCountDown() {
        // The lock is set before the timer starts, so the phone watcher cannot re-select the
        // button during the 60 seconds.
        lockSmsBtn = true;
        // CountDownHelper gets a 60000 ms span, the button to drive, a label pattern containing
        // #Number#, and a reset label.
        CountDownHelper countDownHelper = new CountDownHelper(60 * 1000, btn_get_sms_code, "#Number#s" +

                getString(R.string.re_get), ResourceUtils.getString(R.string.reset_get_sms_code), new
                                                                      CountDownHelper
                        .FinishListener() {
                    @Override
                    public void isFinish() {
                        // Only the lock is cleared here; the button is not re-selected.
                        lockSmsBtn = false;
                    }
                });
        countDownHelper.startTimer();
    }

    /**
     * 获取修改密码的手机验证码
     */
    @UiThread
    void getPasswordSmsCode() {
        HttpUtils.requestGetPwdSmsCode(edt_phone_number.getText().toString()).subscribeUiHttpRequest(new
                                                                                                             HttpRxCallbackSubscriber<ForgetPwdRequest>() {
            @Override
            public void onSuccess(ForgetPwdRequest model) {
                dismissBtnDialog();
                // Code 1 starts the countdown at once; -74 opens a dialog for the typed phone
                // instead, and the countdown starts only when that dialog reports success; any
                // other code toasts the response detail.
                if (model.code == 1) {
                    //开始倒计时，锁定按钮
                    startCountDown();
                } else if (model.code == -74) {
                    //意外危机弹框
                    AWWDialogFragment fragment = AWWDialogFragment.Companion.newInstance
                            (edt_phone_number.getText().toString(), 5);
                    fragment.showDialog(getBaseActivity(), fragment);
                    // The Kotlin Function0<Unit> is implemented from Java, so invoke returns null
                    // where Kotlin code expects Unit.
                    fragment.setSuccessListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            startCountDown();
                            return null;
                        }
                    });
                } else model.toastDetail();
            }

            @Override
            public void onFailed(Throwable throwable) {
                // Any failure is reported as a generic network error, whatever the throwable.
                super.onFailed(throwable);
                dismissBtnDialog();
                YzToastUtils.showNetWorkError();
            }
        });
    }

    /**
     * Debounces the eye toggle. With an accepted toggle at t=1000 ms, a click at 1400 (a 400 ms
     * gap) only shows a toast, and because the stored time is not updated, a click at 1600 is
     * accepted.
     */
    private void setPwdSeeState() {
        currentClickSUrfaceViewTime = System.currentTimeMillis();
        if (-1 != lastClickChangeSurfaceViewTime && currentClickSUrfaceViewTime -
                lastClickChangeSurfaceViewTime <= 500) {
            ToastUtils.show(getString(R.string.onclick_too_much));
        } else {
            // Both eye icons and the title background flip together, so one click on either icon
            // changes both password fields.
            iv_see_pwd.setSelected(!iv_see_pwd.isSelected());
            iv_see_pwd_2.setSelected(!iv_see_pwd_2.isSelected());
            titleBg.setSelected(!titleBg.isSelected());

            // The input type follows iv_see_pwd's new state, which stays in step with iv_see_pwd_2
            // because they always flip together.
            if (iv_see_pwd.isSelected()) {
                edt_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                edt_password_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                edt_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                        .TYPE_TEXT_VARIATION_PASSWORD);
                edt_password_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                        .TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Only accepted toggles move the reference time.
            this.lastClickChangeSurfaceViewTime = currentClickSUrfaceViewTime;
        }
    }

    @Override
    public void onClick(View view) {
                String txt_pwd;
        switch (view.getId()) {
            case R.id.iv_see_pwd: {
                setPwdSeeState();
                // Changing the input type can move the cursor, so it is put back at the length of
                // the trimmed text.
                edt_password.setSelection(edt_password.getText().toString().trim().length());
            }
            break;
            case R.id.iv_see_pwd_2: {
                setPwdSeeState();
                edt_password_2.setSelection(edt_password_2.getText().toString().trim().length());
            }
            break;
            case R.id.btn_confirm: {
                // The password is sent untrimmed, while phone and code are trimmed.
                txt_pwd = edt_password.getText().toString();
                if (verifyPwdAndPhone())
                    changePassword(edt_phone_number.getText().toString().trim(), edt_sms_code
                            .getText().toString().trim(), txt_pwd);
            }
            break;

            //点击按钮获取验证码
            case R.id.btn_get_sms_code:
                // A deselected button ignores the click; a selected one still checks the phone
                // format before requesting a code.
                if (btn_get_sms_code.isSelected())
                    if (TextTools.isPhoneNumber(edt_phone_number.getText().toString())) {
                        getPasswordSmsCode();
                    } else ToastUtils.show(R.string.plz_enter_valid_phone_number);

                break;
        }
    }

    /**
     * Returns true when the text contains Chinese, emoji or special characters; callers treat true
     * as a reason to reject the password.
     */
    public boolean pwdIsRight(String txt_pwd) {
        return StringUtils.isContainChinese(txt_pwd) || StringUtils.isContainEmoji
                (txt_pwd)                        || StringUtils
                .hasSpecialCharacter(txt_pwd);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_pwd;
    }


}
