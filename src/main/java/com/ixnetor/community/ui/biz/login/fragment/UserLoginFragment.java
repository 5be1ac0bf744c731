/*
 * Runs the phone-and-password login screen and hands the typed account and password to the
 * presenter, which answers through showLoading, hideLoading and onLoginResult. initView takes the
 * fields from the data binding, pre-fills a saved account name and wires the click handlers. It
 * then calls addTextChangeListener, which keeps the login button enabled only while both fields
 * hold text and cuts each field back to its maximum length. A successful login moves on to
 * MainFragment, and a failed one shows a toast.
 */
package com.ixnetor.community.ui.biz.login.fragment;

import android.app.ProgressDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentUserLoginBinding;
import com.ixnetor.community.entity.base.YzException;
import com.ixnetor.community.helper.UserTool;
import com.ixnetor.community.ui.biz.live.adapter.TextWatcherAdapter;
import com.ixnetor.community.ui.biz.login.contract.UserLoginContract;
import com.ixnetor.community.ui.biz.login.model.UserLoginModel;
import com.ixnetor.community.ui.biz.login.presenter.UserLoginPresenter;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.YzToastUtils;

public class UserLoginFragment extends YzBaseFragment<FragmentUserLoginBinding, UserLoginModel, UserLoginPresenter> implements UserLoginContract.View {
    private EditText yzeditPhoneNumber;
    private EditText yzeditPassword;
    private YzTextView btnLogin;
    /**
     * Limits used by the afterTextChanged watchers below; text whose StringUtils.getStringLength
     * exceeds them is cut back.
     */
    private int PHONENUMBER_MAX_LENGTH = 11;//手机号最大长度
    private int PASSWORD_MAX_LENGTH = 12;//密码最大长度
    private String phoneNubmer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        yzeditPhoneNumber = binding.etAccount;
        yzeditPassword = binding.etPassword;
        btnLogin = binding.btnLogin;
        // When a saved account name exists it is bound into the account field and focus goes to
        // the password, so a returning user only types the password; otherwise focus starts on the
        // account field.
        phoneNubmer = UserTool.getAccountName();
        if (StringUtils.isNotEmpty(phoneNubmer)) {
            binding.setAccount(phoneNubmer);
            yzeditPassword.requestFocus();
        } else {
            yzeditPhoneNumber.requestFocus();
        }
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button enters its loading state before the request is sent, and the keyboard
                // is hidden after it is sent.
                showBtnLoading(btnLogin);
                presenter.login(binding.getAccount(), binding.getPassword());
                SystemTool.hideKeyBoard(activity);
            }
        });

        binding.yztvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentIntent fragmentIntent = new FragmentIntent(ForgetPasswordFragment.class);
                // The current account text is passed to the reset screen under the key
                // "phoneNumber", even when it is empty.
                fragmentIntent.getArguments().putString("phoneNumber", presenter.getEditTextString(yzeditPhoneNumber));
                startFragment(fragmentIntent);
            }
        });
        binding.yztvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentIntent fragmentIntent = new FragmentIntent(RegisterInputPhoneFragment.class);
                startFragment(fragmentIntent);
            }
        });
        binding.yztvRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        addTextChangeListener();

    }

    private void addTextChangeListener() {
        // Sets the starting button state once, for the case where both fields already hold text;
        // when either is empty the button keeps the state the layout gives it until a watcher
        // fires.
        if ((presenter.getEditTextString(yzeditPhoneNumber).length() > 0) && (presenter.getEditTextString(yzeditPassword).length() > 0)) {
            btnLogin.setSelected(true);
            btnLogin.setEnabled(true);
        }

        yzeditPhoneNumber.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change in either field re-checks both, so the button is enabled and selected
                // only while neither field is empty.
                setLoginBtnEnabled(presenter.getEditTextString(yzeditPhoneNumber).length() > 0 && presenter.getEditTextString(yzeditPassword).length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editStringAfter = s.toString();
                int editMaxLength = PHONENUMBER_MAX_LENGTH;
                // Over-long input is cut to editMaxLength (11 here) and written back with the
                // cursor at index 11; setText fires this watcher again, which then finds the text
                // within the limit and does nothing.
                if (StringUtils.getStringLength(editStringAfter) > editMaxLength) {
                    editStringAfter = StringUtils.getLimitSubString(editStringAfter, editMaxLength);
                    yzeditPhoneNumber.setText(editStringAfter);
                    yzeditPhoneNumber.setSelection(editMaxLength);
                }
            }
        });
        yzeditPassword.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginBtnEnabled(presenter.getEditTextString(yzeditPhoneNumber).length() > 0 && presenter.getEditTextString(yzeditPassword).length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editStringAfter = s.toString();
                int editMaxLength = PASSWORD_MAX_LENGTH;
                // Same truncation for the password, with a limit of 12.
                if (StringUtils.getStringLength(editStringAfter) > editMaxLength) {
                    editStringAfter = StringUtils.getLimitSubString(editStringAfter, editMaxLength);
                    yzeditPassword.setText(editStringAfter);
                    yzeditPassword.setSelection(editMaxLength);
                }
            }
        });

    }

    /**
     * Selected and enabled are always set together, so the button's look matches whether it can be
     * tapped.
     */
    private void setLoginBtnEnabled(boolean enabled) {
        btnLogin.setSelected(enabled);
        btnLogin.setEnabled(enabled);
    }

    @Override
    public void showLoading(String message) {
        dialog = new ProgressDialog(activity);
        dialog.setTitle(message);
        dialog.show();

    }

    @Override
    public void hideLoading() {
        // Checking for null and visibility means a call with no earlier showLoading, or a second
        // call, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onLoginResult(boolean isSuccess, Throwable throwable) {
        if (isSuccess) {
            // Success opens MainFragment. Failure shows the message carried by a YzException, and
            // the generic network-error toast for any other throwable or when there is none.
            FragmentIntent fragmentIntent = new FragmentIntent(MainFragment.class, 40);
            startFragment(fragmentIntent);
        } else {
            if (throwable != null) {
                if (throwable instanceof YzException) {
                    ToastUtils.show(((YzException) throwable).getMsg());
                } else {

                    YzToastUtils.showNetWorkError();
                }
            } else {
                YzToastUtils.showNetWorkError();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
