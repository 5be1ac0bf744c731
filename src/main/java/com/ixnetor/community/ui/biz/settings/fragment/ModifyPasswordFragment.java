/*
 * Checks the three password fields on the device and sends the old and new passwords through
 * HttpUtils.modifyPassword only if all checks pass. The checks run in order, and the first to fail
 * shows its message and stops. While the request runs, the confirm button shows loading, and a
 * success closes the page.
 */
package com.ixnetor.community.ui.biz.settings.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentModifyPasswordBinding;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Changes the password: the old one, the new one twice (6 to 12 letters or digits).
 */
public class ModifyPasswordFragment extends YzBaseFragment<FragmentModifyPasswordBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.btnConfirm.setOnClickListener(v -> submit());
    }

    private void submit() {
        // All three inputs are trimmed, so leading and trailing spaces never reach the checks or
        // the request.
        String oldPwd = binding.edtOldPwd.getText().toString().trim();
        String newPwd = binding.edtNewPwd.getText().toString().trim();
        String confirm = binding.edtConfirmPwd.getText().toString().trim();
        // The confirmation is not checked for empty here; an empty one fails the equality test
        // below.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            ToastUtils.show(getString(R.string.s_pwd_empty));
            return;
        }
        // matches needs the whole string to fit: "abc123" passes, while "abc12" (five characters)
        // and "abc_123" (underscore) fail, as does any letter outside A to Z.
        if (!newPwd.matches("[A-Za-z0-9]{6,12}")) {
            ToastUtils.show(getString(R.string.s_pwd_format));
            return;
        }
        // Runs after the format check, so a mismatch is only reported for a well-formed new
        // password.
        if (!newPwd.equals(confirm)) {
            ToastUtils.show(getString(R.string.s_pwd_not_same));
            return;
        }
        showBtnLoading(binding.btnConfirm);
        manage.add(HttpUtils.modifyPassword(oldPwd, newPwd).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                dismissBtnDialog();
                // An answer can arrive and still report failure; toastDetail shows its detail and
                // the page stays open for another try.
                if (bean.httpRequestSuccess()) {
                    ToastUtils.show(getString(R.string.set_suc));
                    finish();
                } else {
                    bean.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // The button's loading ends on both paths, so it can be pressed again after a
                // network error.
                dismissBtnDialog();
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
