/*
 * Second registration step, where the user types the code sent by SMS and submits registration.
 * initView reads the RegisterBean passed in the "extra_register" extra, shows its account in the
 * tips line and starts a 60-second countdown on the resend button. The resend button asks the
 * presenter for a new code, and the countdown restarts on success. Title-bar position 3 submits
 * the registration. On success the server's ssid and uuid are copied into the bean, which is
 * handed on to RegisterSexNicknameFragment; on failure each error code is mapped to a toast or
 * dialog.
 */
package com.ixnetor.community.ui.biz.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentRegisterInputPasswordBinding;
import com.ixnetor.community.entity.biz.RegisterBean;
import com.ixnetor.community.entity.net.RespGetSmsCode;
import com.ixnetor.community.entity.net.RespRegisterPlat;
import com.ixnetor.community.ui.biz.login.contract.RegisterInputPasswordContract;
import com.ixnetor.community.ui.biz.login.model.RegisterInputPasswordModel;
import com.ixnetor.community.ui.biz.login.presenter.RegisterInputPasswordPresenter;
import com.ixnetor.community.ui.widget.CountDownHelper;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.dialog.WrapContentBtnLoadingDialog;
import com.ixnetor.community.util.CustomDialogUtils;

public class RegisterInputPasswordFragment extends YzBaseFragment<FragmentRegisterInputPasswordBinding, RegisterInputPasswordModel, RegisterInputPasswordPresenter> implements RegisterInputPasswordContract.View {
	private EditText etSmsCode;
	private Button btnGetSmsCode;

	/**
	 * Filled from the fragment intent in initView, then completed with ssid and uuid in
	 * onRegisterSucess before being passed to the next step.
	 */
	private RegisterBean registerBean;
	private YZTitleBar yzTitleBar;

	private YzTextView tvNumberTips;
	/**
	 * Requests a new code for the same account. The countdown is restarted only from
	 * onGetSmsCodeSuccess, not here.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			presenter.getSmsCode(registerBean.account);
		}
	};
	private YZTitleBar.OnTitlebarClickListener onTitlebarClickListener = new YZTitleBar.OnTitlebarClickListener() {
		@Override
		public void onTitlebarClick(View v, int where) {
			// Only title-bar position 3 triggers registration; clicks at any other position do
			// nothing.
			if (where == 3) {
				String smsCode = etSmsCode.getText().toString();
				// The typed text is stored as the bean's pwd and is also sent as the SMS code.
				registerBean.pwd = smsCode;
				presenter.register(registerBean, smsCode);
			}

		}
	};

	@Override
	protected void initView(Bundle savedInstanceState) {
		yzTitleBar = binding.yzTitleBar;
		tvNumberTips = binding.tvNumberTips;
		etSmsCode = binding.edtSmsCode;
		etSmsCode.requestFocus();
		btnGetSmsCode = binding.btnGetSmsCode;
		btnGetSmsCode.setOnClickListener(onClickListener);
		yzTitleBar.setOnTitlebarClickListener(onTitlebarClickListener);
		// When the extra is missing, the early return skips the tips text and the countdown, but
		// the listeners are already attached.
		registerBean = (RegisterBean) getIntent().getSerializable("extra_register");
		if (registerBean == null) {
			return;
		}
		tvNumberTips.setText(StringUtils.format(ResourceUtils.getString(R.string.sms_password_tips), registerBean.account));
		// The countdown starts on entry, without any code request being made in this fragment.
		startCountDown();
	}

	private void startCountDown() {
		String endStr = ResourceUtils.getString(R.string.get_password);
		// 60 * 1000L gives 60000 ms. The running text is built from a template holding the
		// #Number# marker, and endStr is the label passed for the end state.
		new CountDownHelper(60 * 1000L, btnGetSmsCode, "#Number#s" + BaseApplication.context.getString(R.string.re_get), endStr).startTimer();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_register_input_password;
	}


	@Override
	public void onGetSmsCodeSuccess(RespGetSmsCode respGetSmsCode) {
		// Each successful resend starts a fresh 60-second countdown.
		startCountDown();
		respGetSmsCode.ssid = respGetSmsCode.ssid;
	}

	@Override
	public void onGetSmsCodeFailed(int errcode, String errmsg) {
		switch (errcode) {
			case -103:
				// The first button finishes this screen. The second also opens UserLoginFragment
				// with the account prefilled under "extra_phone_number".
				dialog = CustomDialogUtils.showTextTwoButtonDialog(activity, ResourceUtils.getString(R.string.already_register_tips), ResourceUtils.getString(R.string.switch_account), getResources().getString(R.string.go_to_login), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
						dismissCustomDialog();
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismissCustomDialog();
						finish();
						FragmentIntent intent = new FragmentIntent(UserLoginFragment.class);
						intent.putString("extra_phone_number", registerBean.account);
						startFragment(intent);
					}
				});
				break;
			case -6:
				ToastUtils.show(R.string.plz_enter_valid_phone_number);
				break;
			default:
				ToastUtils.show(errmsg);
				break;
		}
	}

	@Override
	public void onRegisterSucess(RespRegisterPlat respRegisterPlat) {
		// Both ids must be copied into the bean before it is passed on, because the next step
		// receives only the bean.
		registerBean.ssid = respRegisterPlat.ssid;
		registerBean.uuid = respRegisterPlat.uuid;
		RegisterSexNicknameFragment.start(this, registerBean);
	}

	@Override
	public void onRegisterFailed(int errcode, String errmsg) {
		// Both 5 and 12 show the same incorrect-number text. Any code not listed falls back to the
		// generic register_failed message.
		switch (errcode) {
			case -103:
				ToastUtils.show(getString(R.string.cellphone_number_bind_other_account));
				break;
			case 2:
				ToastUtils.show(getString(R.string.cellphone_registered_please_login));
				break;
			case 3:
				ToastUtils.show(getString(R.string.empty_cellphone_number));
				break;
			case 4:
				ToastUtils.show(getString(R.string.empty_user_info));
				break;
			case 5:
				ToastUtils.show(getString(R.string.incorrect_cellphone_number));
				break;
			case 6:
				ToastUtils.show(getString(R.string.bad_cellphone_number_format));
				break;
			case 8:
				ToastUtils.show(getString(R.string.empty_password));
				break;
			case 12:
				ToastUtils.show(ResourceUtils.getString(R.string.incorrect_cellphone_number));
				break;
			case 13:
				ToastUtils.show(getString(R.string.verification_code_error));
				break;
			default:
				ToastUtils.show(getString(R.string.register_failed));
				break;
		}
	}

	@Override
	public void showLoading() {
		// The shared dialog field may still hold an earlier dialog, such as the -103 prompt.
		// Dismissing it first keeps it from staying on screen once the field is overwritten.
		hideLoading();
		dialog = CustomDialogUtils.showCommonLoadingDialog(activity, ResourceUtils.getString(R.string.registering));
		dialog.show();
	}

	@Override
	public void hideLoading() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	public void dismissBtnDialog() {
		// Any exception thrown while dismissing is ignored.
		try {
			if (btnDialog != null && btnDialog.isShowing()) {
				btnDialog.dismiss();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void showBtnLoading() {
		// The button dialog is created once and then reused, and it is shown anchored to the
		// resend button.
		if (btnDialog == null) {
			btnDialog = new WrapContentBtnLoadingDialog(activity);
		}
		btnDialog.show(btnGetSmsCode);
	}

	/**
	 * Used by the -103 dialog's buttons. It performs the same null and showing check as
	 * hideLoading.
	 */
	private void dismissCustomDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
