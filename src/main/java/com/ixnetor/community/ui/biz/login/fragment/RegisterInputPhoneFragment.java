/*
 * Registration form that collects a phone number, an SMS code and a password, then hands them on
 * to RegisterSexNicknameFragment. Text watchers trim the phone number to 11 and the password to
 * 12, and each change recomputes whether the next button and the get-code button are active. The
 * lockSmsbtn flag is shared between the countdown and the phone watcher, so the get-code button
 * stays inactive while a countdown runs. Pressing next requires the agreement toggle and calls
 * presenter.checkSmsCode; checkSmsCodeSUccess then builds the RegisterBean. Most user actions also
 * send a named event through TCAgent.
 */
package com.ixnetor.community.ui.biz.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentRegisterInputPhoneBinding;
import com.ixnetor.community.entity.biz.RegisterBean;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.live.adapter.TextWatcherAdapter;
import com.ixnetor.community.ui.biz.login.AWWDialogFragment;
import com.ixnetor.community.ui.biz.login.contract.RegisterInputPhoneContract;
import com.ixnetor.community.ui.biz.login.model.RegisterInputPhoneModel;
import com.ixnetor.community.ui.biz.login.presenter.RegisterInputPhonePresenter;
import com.ixnetor.community.ui.widget.CountDownHelper;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.ExtendUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RegisterInputPhoneFragment extends YzBaseFragment<FragmentRegisterInputPhoneBinding, RegisterInputPhoneModel, RegisterInputPhonePresenter> implements RegisterInputPhoneContract.View,
		YZTitleBar.OnTitlebarClickListener, View.OnClickListener {


	EditText etPhoneNumber;
	EditText etSmscode;
	EditText edt_pwd;

	YzTextView tvProtocolTips;
	/**
	 * Bound to the same view as tvProtocolTips, so toggling it at the tv_protocol_tips click
	 * changes the state that the tv_next branch checks.
	 */
	YzTextView mProtocolTips;

	TextView tvLicense;
	YZTitleBar yzTitleBar;
	/**
	 * True from the start of a countdown until its FinishListener fires. While true, the phone
	 * watcher keeps the get-code button unselected.
	 */
	private boolean lockSmsbtn = false;
	YzTextView tvGetsmscode;
	YzTextView nextSteps;
	YzTextView jump_to_login;

	YzImageView titleBg;
	ImageView pwdSee;

	@Override
	protected void initView(Bundle savedInstanceState) {
		// With adjust-pan, the window is panned instead of resized when the keyboard opens.
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		etPhoneNumber = binding.edtPhoneNumber;
		yzTitleBar = binding.yzTitleBar;
		tvLicense = binding.tvLicense;
		mProtocolTips = binding.tvProtocolTips;
		titleBg = binding.titleBg;
		pwdSee = binding.pwdSee;
		edt_pwd = binding.edtPhonePsd;
		nextSteps = binding.tvNext;
		etSmscode = binding.edtPhoneCode;
		jump_to_login = binding.jumpToLogin;
		tvGetsmscode = binding.tvGetsmscode;
		tvProtocolTips = binding.tvProtocolTips;
		// The agreement starts selected. Next and get-code start unselected, and get-code clicks
		// are ignored until it becomes selected.
		tvProtocolTips.setSelected(true);
		nextSteps.setSelected(false);
		tvGetsmscode.setSelected(false);
		tvGetsmscode.setOnClickListener(this);
		mProtocolTips.setOnClickListener(this);
		etPhoneNumber.requestFocus();
		tvLicense.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GoWebHelper.getInstance().goWebShare(RegisterInputPhoneFragment.this, HttpUrls.URL_USER_AGGREMENT, false, false, 0);
			}
		});
		yzTitleBar.setOnTitlebarClickListener(this);
		pwdSee.setOnClickListener(this);
		nextSteps.setOnClickListener(this);
		jump_to_login.setOnClickListener(this);
		initEvent();
		// Runs once so the next button matches the initially empty fields before any text change.
		setNextStepsState();
	}

	private void initEvent() {
		etPhoneNumber.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				ExtendUtilKt.onEvent(new TCAgent(), "phoneregister_phonenum");
				setNextStepsState();
				String num = s.toString();
				// Pasting 13 digits keeps the first 11. The setText call fires this watcher again,
				// which then sees 11 and does not truncate. The cursor is then moved to the end.
				if (StringUtils.getStringLength(num) > 11) {
					num = StringUtils.getLimitSubString(num, 11);
					etPhoneNumber.setText(num);
					etPhoneNumber.setSelection(etPhoneNumber.getText().toString().length());
				}
				// A phone number of 11 enables get-code only when no countdown holds the lock;
				// shorter input always disables it.
				if (!lockSmsbtn && StringUtils.getStringLength(num) >= 11) {
					tvGetsmscode.setSelected(true);
				} else {
					tvGetsmscode.setSelected(false);
				}
			}
		});
		edt_pwd.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				ExtendUtilKt.onEvent(new TCAgent(), "phoneregister_inputpassword");
				setNextStepsState();
				String pwd = s.toString();
				// pwdIsRight returns true when the text contains Chinese, emoji or a special
				// character, so the warning toast appears on each such edit.
				if (pwdIsRight(pwd)) {
					ToastUtils.show(ResourceUtils.getString(R.string.pwd_has_chinese_tips));
				}
				// Caps the password at 12 the same way the phone field is capped at 11, including
				// the re-entrant watcher call after setText.
				if (StringUtils.getStringLength(pwd) > 12) {
					pwd = StringUtils.getLimitSubString(pwd, 12);
					edt_pwd.setText(pwd);
					edt_pwd.setSelection(edt_pwd.getText().toString().length());
				}
			}
		});
		etSmscode.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				ExtendUtilKt.onEvent(new TCAgent(), "phoneregister_verificationcode");
				setNextStepsState();

			}
		});
	}


	@Override
	public void onGetSmsCodeSuccess() {
		// The countdown and lock start only after the server accepts the request, not on the click
		// itself.
		startCountDown();


	}

	@Override
	public void onGetSmsCodeFailed(int errcode, String errmsg, String unblockTime) {
		switch (errcode) {
			case -103:
				ExtendUtilKt.onEvent(new TCAgent(), "phoneregister_registeddialogbox");
				dialog = CustomDialogUtils.showTextTwoButtonDialog(activity, ResourceUtils.getString(R.string.already_register_tips),
						ResourceUtils.getString(R.string.switch_account), getResources().getString(R.string.go_to_login), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ExtendUtilKt.onEvent(new TCAgent(), "phoneregister_registeddialogbox_changenum");
								// Clearing the number also runs the phone watcher, which deselects
								// get-code and disables next.
								etPhoneNumber.setText("");
								// Uses the same DialogID.REGISTE_DIALOG that showDialog registers
								// below.
								cancelDialog(DialogID.REGISTE_DIALOG);
							}
						}, v -> {
							ExtendUtilKt.onEvent(new TCAgent(), "phoneregister_registeddialogbox_login");
							cancelDialog(DialogID.REGISTE_DIALOG);
							FragmentIntent intent = new FragmentIntent(UserLoginFragment.class);
							intent.putString("extra_phone_number", etPhoneNumber.getText().toString());
							startFragment(intent);
						});
				showDialog(dialog, DialogID.REGISTE_DIALOG);
				break;
			case -74:
				// unblockTime from the failure is passed to the dialog. A later success callback
				// from that dialog starts the countdown as a normal send would.
				AWWDialogFragment awwDialogFragment = AWWDialogFragment.Companion.newInstance(unblockTime, 3);
				awwDialogFragment.showDialog(getBaseActivity(), awwDialogFragment);
				awwDialogFragment.setSuccessListener(new Function0<Unit>() {
					@Override
					public Unit invoke() {
						startCountDown();
						return null;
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
	public void checkSmsCodeSUccess() {
		RegisterBean registerBean = new RegisterBean();
		// All three values are trimmed, matching what was sent to checkSmsCode. No ssid or uuid is
		// set at this step.
		registerBean.account = etPhoneNumber.getText().toString().trim();
		registerBean.pwd = edt_pwd.getText().toString().trim();
		registerBean.smsCode = etSmscode.getText().toString().trim();
		RegisterSexNicknameFragment.start(RegisterInputPhoneFragment.this, registerBean);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_getsmscode:
				ExtendUtilKt.onEvent(new TCAgent(), "phoneregister_getverificationcode");
				// The click is still counted, but no request is sent while get-code is unselected,
				// that is with fewer than 11 digits or during a countdown.
				if (tvGetsmscode.isSelected()) {
					presenter.getSmsCode(etPhoneNumber.getText().toString().trim());
				}
				break;
			case R.id.tv_next:
				ExtendUtilKt.onEvent(new TCAgent(), "phoneregister_next");
				// The code check runs only when the agreement toggle is selected; otherwise a
				// toast asks the user to agree.
				if (tvProtocolTips.isSelected()) {
					presenter.checkSmsCode(etPhoneNumber.getText().toString().trim(), etSmscode.getText().toString().trim(), edt_pwd.getText().toString().trim());
				} else {
					ToastUtils.show(ResourceUtils.getString(R.string.agree_user_protocol));
				}
				break;
			case R.id.tv_protocol_tips:
				mProtocolTips.setSelected(!mProtocolTips.isSelected());
				break;
			case R.id.pwd_see:
				setPwdSeeState();
				break;
			case R.id.jump_to_login:
				ExtendUtilKt.onEvent(new TCAgent(), "phoneregister_login");
				FragmentIntent intent = new FragmentIntent(UserLoginFragment.class);
				intent.putString("extra_phone_number", etPhoneNumber.getText().toString());
				startFragment(intent);
				break;
		}
	}

	/**
	 * Each call flips both the eye icon and titleBg and swaps the input type between visible and
	 * masked password. setSelection puts the cursor back at the end after the type change.
	 */
	private void setPwdSeeState() {
		pwdSee.setSelected(!pwdSee.isSelected());
		titleBg.setSelected(!titleBg.isSelected());
		if (pwdSee.isSelected()) {
			edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		edt_pwd.setSelection(edt_pwd.getText().toString().length());
	}

	private void setNextStepsState() {
		// Next is enabled only when the phone is non-empty, the password has at least 6 chars, the
		// code is non-empty and pwdIsRight is false. For example, the password "abc12" has 5 chars
		// and keeps next disabled.
		if (etPhoneNumber.getText().length() > 0 && edt_pwd.getText().length() >= 6 && etSmscode.getText().length() > 0 && !pwdIsRight(edt_pwd.getText().toString())) {
			nextSteps.setSelected(true);
			nextSteps.setEnabled(true);
		} else {
			nextSteps.setSelected(false);
			nextSteps.setEnabled(false);
		}
	}

	/**
	 * A true result means the password contains one of the rejected kinds of character.
	 */
	public boolean pwdIsRight(String pwd) {
		return StringUtils.isContainChinese(pwd) || StringUtils.isContainEmoji(pwd) || StringUtils.hasSpecialCharacter(pwd);
	}

	private void startCountDown() {
		// The lock is set before the timer starts and cleared only in the timer's FinishListener.
		lockSmsbtn = true;
		new CountDownHelper(60 * 1000L, tvGetsmscode, "#Number#s" + getString(R.string.re_get), ResourceUtils.getString(R.string.reset_get_sms_code), new CountDownHelper.FinishListener() {
			@Override
			public void isFinish() {
				lockSmsbtn = false;
			}
		}).startTimer();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_register_input_phone;
	}


	@Override
	public void onTitlebarClick(View v, int where) {

	}

	@Override
	public void onDestroy() {
		// The back event is sent before the superclass teardown runs.
		ExtendUtilKt.onEvent(new TCAgent(), "phoneregister_back");
		super.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();

	}
}
