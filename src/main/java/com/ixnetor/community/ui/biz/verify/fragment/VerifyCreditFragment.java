/*
 * Collects a name, ID-card number and phone number, plus an SMS code when the account has no bound
 * phone, and submits them through a chain of presenter calls. Confirm first checks the fields
 * locally and then calls checkIdCard. A result of 1 leads to checksubinfo, and a result of 1 from
 * that leads to creditSubmit. The submit callback stores its buzzId and field values, and onResume
 * resends them with creditSubmitAgain, which ends the screen. Whether the code row ll_code is
 * visible decides if the code is required, if the SMS button is managed, and what checksubinfo
 * receives.
 */
package com.ixnetor.community.ui.biz.verify.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentCreditBinding;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.verify.contract.VerifyCreditContact;
import com.ixnetor.community.ui.biz.verify.model.VerifyCreditModel;
import com.ixnetor.community.ui.biz.verify.presenter.VerifyCreditPresenter;
import com.ixnetor.community.ui.widget.CenterEditText;
import com.ixnetor.community.ui.widget.CountDownHelper;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.PhoneFormatutils;

public class VerifyCreditFragment extends YzBaseFragment<FragmentCreditBinding, VerifyCreditModel, VerifyCreditPresenter> implements VerifyCreditContact.View, View.OnClickListener, TextWatcher {
	private Button btn_get_sms_code;
	private CenterEditText edt_credit_name;
	private CenterEditText edt_credit_id_card;
	private CenterEditText edt_credit_phone;
	private CenterEditText edt_credit_code;
	private YzTextView btn_confirm;
	private LinearLayout ll_code;
	/**
	 * Phone number read from the current account; if it is non-empty, the code row is hidden and
	 * the phone field is prefilled.
	 */
	private String bindingPhone;
	/**
	 * Set only by onCreditSubmitResult; while it is null or empty, onResume sends nothing again.
	 */
	private String buzzId;
	private String name;
	private String phone;
	private String idCard;


	@Override protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		binding.btnConfirm.setOnClickListener(this);
		edt_credit_name = binding.edtCreditName;
		edt_credit_id_card = binding.edtCreditIdCard;
		edt_credit_phone = binding.edtCreditPhone;
		edt_credit_code = binding.edtCreditCode;
		btn_get_sms_code = binding.btnGetSmsCode;
		btn_get_sms_code.setOnClickListener(this);

		// One watcher serves all four fields, so any edit re-runs the full enable check in
		// onTextChanged.
		edt_credit_name.addTextChangedListener(this);
		edt_credit_id_card.addTextChangedListener(this);
		edt_credit_phone.addTextChangedListener(this);
		edt_credit_code.addTextChangedListener(this);
		btn_confirm = binding.btnConfirm;
		ll_code = binding.llCode;
		// Must run after ll_code and the phone field are assigned. Because the watchers are
		// already attached, the setText inside fires onTextChanged, and by then ll_code is GONE,
		// so the three-field branch runs.
		initUserMsg();
	}

	private void initUserMsg() {
		bindingPhone = AccountInfoUtils.getCurrentUserPhone();
		if (!TextUtils.isEmpty(bindingPhone)) {
			ll_code.setVisibility(View.GONE);
			edt_credit_phone.setText(bindingPhone);
		}
	}

	@Override public void onCheckIdCardResult(int resultCode) {
		// Only result 1 continues the chain; any other code stops here with no message.
		if(resultCode == 1)
		{
			// With the code row visible, the typed values and the SMS code go to the server check;
			// with it hidden, all four are null and the flag is true.
			if(ll_code.getVisibility()==View.VISIBLE) {
				presenter.checksubinfo(edt_credit_name.getText().toString().trim(), edt_credit_id_card.getText().toString().trim(), edt_credit_phone.getText().toString().trim(), edt_credit_code.getText().toString().trim(),false);
			}else
				presenter.checksubinfo(null,null,null,null,true);//已经绑定手机号码，不用再验证
		}
	}

	/**
	 * Keeps the values for onResume, which resends them once the fragment is shown again.
	 */
	@Override public void onCreditSubmitResult(String buzzId, String name, String phone, String idCard) {
		this.buzzId = buzzId;
		this.name = name;
		this.phone = phone;
		this.idCard = idCard;
	}

	@Override public void onCreditSubmitAgainResult() {
		finish();
	}

	@Override public void onChecksubinfoResult(int resultCode) {
		if(resultCode == 1)
		{
			// Uses the current trimmed field values, not the ones stored by onCreditSubmitResult.
			presenter.creditSubmit(getActivity(),edt_credit_name.getText().toString().trim(),""+edt_credit_id_card.getText().toString().trim(),""+edt_credit_phone.getText().toString().trim());
		}
	}

	@Override public void onGetVerifyCodeResult(int resultCode)
	{
		if(resultCode == 1)
		{
			// The countdown starts only after the server accepts the code request with 1.
			ToastUtils.show(getContext().getString(R.string.verify_mobile_code_reminder));
			startCountDown();
		}
	}

	@Override protected int getLayoutId() {
		return R.layout.fragment_credit;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_confirm) {
			// Stops at the first empty required field; that check has already shown its toast.
			if(checkIsNull())//判断是或有信息未填写
			{
				return;
			}
			presenter.checkIdCard(edt_credit_id_card.getText().toString().trim());

		} else if (v.getId() == R.id.btn_get_sms_code) {
			// With an empty phone field the tap does nothing and shows no message; a bad format
			// shows a toast and sends no request.
			if (!TextUtils.isEmpty(edt_credit_phone.getText().toString().trim())) {
				if (!PhoneFormatutils.check(edt_credit_phone.getText().toString().trim())) {
					ToastUtils.show(getContext().getString(R.string.verify_please_input_correct_phone));
					return;
				}
				presenter.getVerifyCode(edt_credit_phone.getText().toString().trim());
			}
		}
	}
    /**
     * Checks name, ID card, phone and then, only if the code row is visible, the SMS code, in that
     * order. It toasts for the first empty field and returns true, so only one message appears per
     * tap.
     */
    boolean checkIsNull(){
		if(TextUtils.isEmpty(edt_credit_name.getText().toString().trim()))
		{
			ToastUtils.show(getContext().getString(R.string.verify_credit_name_reminder));
			return true;
		}
		if(TextUtils.isEmpty(edt_credit_id_card.getText().toString().trim()))
		{
			ToastUtils.show(getContext().getString(R.string.verify_credit_idcard_reminder));
			return true;
		}
		if(TextUtils.isEmpty(edt_credit_phone.getText().toString().trim()))
		{
			ToastUtils.show(getContext().getString(R.string.verify_credit_phone_number_reminder));
			return true;
		}

		if(ll_code.getVisibility()==View.VISIBLE && TextUtils.isEmpty((edt_credit_code.getText().toString().trim())))
		{
			ToastUtils.show(getContext().getString(R.string.forget_pwd_input_sms_code));
			return true;
		}
		return false;

	}

	@Override
	public void onResume() {
		super.onResume();
		// Resends only when the fragment is shown and a submit has already returned a buzzId.
		if (!isHidden()) {
			if(!TextUtils.isEmpty(buzzId))
			{
				presenter.creditSubmitAgain(buzzId,name,phone,idCard);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Code row visible: the SMS button is enabled only when the phone is non-empty and the
		// button text equals the get_verification_code label, so any other text keeps it disabled.
		// Confirm needs all four fields.
		if (ll_code.getVisibility() == View.VISIBLE) {
			if (!TextUtils.isEmpty(edt_credit_phone.getText().toString().trim()) && btn_get_sms_code.getText().toString().trim().equals(getContext().getResources().getString(R.string.get_verification_code))) {
				btn_get_sms_code.setEnabled(true);
			}else {
				btn_get_sms_code.setEnabled(false);
			}
			if (!TextUtils.isEmpty(edt_credit_name.getText().toString().trim()) && !TextUtils
					.isEmpty(edt_credit_id_card.getText().toString().trim()) && !TextUtils
					.isEmpty(edt_credit_phone.getText().toString().trim())  && !TextUtils
					.isEmpty(edt_credit_code.getText().toString().trim())) {

				btn_confirm.setEnabled(true);
			} else {
				btn_confirm.setEnabled(false);

			}
		} else {
			// Code row hidden: the SMS code is ignored, and name, ID card and phone enable
			// confirm.
			if (!TextUtils.isEmpty(edt_credit_name.getText().toString().trim()) && !TextUtils
					.isEmpty(edt_credit_id_card.getText().toString().trim()) && !TextUtils
					.isEmpty(edt_credit_phone.getText().toString().trim())) {

				btn_confirm.setEnabled(true);
			} else {
				btn_confirm.setEnabled(false);

			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
	private void startCountDown() {
		String verifyCodeText = ResourceUtils.getString(R.string.get_msg_code);
		// 60 * 1000L is 60000 ms, so the countdown lasts 60 seconds. The helper gets the button, a
		// "#Number#s" template followed by the re_get text, and the get_msg_code text. A new
		// helper is created on each successful code request.
		CountDownHelper helper = new CountDownHelper(60 * 1000L, binding.btnGetSmsCode, "#Number#s" + getContext()
				.getString(R.string.re_get), verifyCodeText);
		helper.startTimer();
	}
}
