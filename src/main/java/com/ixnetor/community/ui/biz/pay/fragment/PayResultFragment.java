/*
 * Shows the result of a recharge payment in one of three states, taken from the "payState"
 * argument and defaulting to processing. initView binds the views, reads the arguments, fills in
 * the purchased item from the PayOrangeItem singleton and shows the layout for the current state.
 * The title bar's right button closes the screen once the state is success or fail; while
 * processing, it queries the order again, and server codes 2 and 7 switch the screen to success or
 * fail. Closing posts PayEvent 4 and 2, except after "pay again", which posts only 4 and sets
 * payAgain so onDestroy posts nothing.
 */
package com.ixnetor.community.ui.biz.pay.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentPayResultBinding;
import com.ixnetor.community.entity.eventbus.PayEvent;
import com.ixnetor.community.entity.net.pay.RechargeOrderQueryRequest;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.net.YzNetParams;
import com.ixnetor.community.pay.PayOrangeItem;
import com.ixnetor.community.pay.PayType;
import com.ixnetor.community.ui.widget.YZTitleBar;


public class PayResultFragment extends YzBaseFragment<FragmentPayResultBinding, NullModel, NullPresenter> {

	public enum PayState {
		onPaySuccess,
		onPayProcessing,
		onPayFail;
	}

	/**
	 * Stays onPayProcessing unless the arguments carry a PayState; a refresh later changes it.
	 */
	PayState payResult = PayState.onPayProcessing;

	@BindView(R.id.yzTitleBar) YZTitleBar yzTitleBar;
	@BindView(R.id.tv_pay_success) TextView tvPaySuccess;
	@BindView(R.id.ll_pay_fail) View llPayFail;
	@BindView(R.id.tv_pay_fail_reason) TextView tvPayFailReason;
	@BindView(R.id.tv_pay_again) View tvPayAgain;
	@BindView(R.id.tv_pay_process) TextView tvPayProcess;
	@BindView(R.id.tv_payresult_contact_service) TextView tvContactServiceBottom;

	@BindView(R.id.tv_buy_orange_dimond_num) TextView tvDiamondNum;

	@BindView(R.id.tv_money_to_pay) TextView tvMoneyToPay;
	@BindView(R.id.iv_first_recharge_double) ImageView ivDoubled;
	@BindView(R.id.tv_give_more) TextView tvGiveMore;
	@BindView(R.id.tv_pay_way_text) TextView tvPayWay;
	@BindView(R.id.tv_delay_contact_service) TextView tvContactService;
	@BindView(R.id.ll_delay_tip) View llDelayTip;

	/**
	 * A float, so "" + 100f shows as "100.0" in the diamond label.
	 */
	private float diamondNum;
	private boolean isDoubled;
	private int giveMore;
	/**
	 * The title bar's right view, cast to TextView; it is fetched again in initPayProcessingView.
	 */
	private TextView yzRightTittle;
	/**
	 * Whenever getIntent() is non-null, initExtra overwrites this default unless the key is
	 * absent or null.
	 */
	String failMsg = "未知原因";
	/**
	 * Overwritten by initExtra; Bundle.getString returns null when the key is absent, and
	 * setText(null) then shows empty text.
	 */
	String payWayChineseName = "";
	private String orderId;
	private boolean payAgain;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pay_result;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// Binding must come first, because every method below uses the @BindView fields; initExtra
		// must come before initItemData, which shows payWayChineseName.
		ButterKnife.bind(this, binding.getRoot());
		initExtra();
		tvContactServiceBottom.setText(getColorText("支付遇到问题？请", "联系客服"));
		yzRightTittle = (TextView) yzTitleBar.getRightView();
		initItemData();
		// payResult is read at click time, so after a refresh turns it into success or fail, the
		// next tap closes the screen instead of querying again.
		yzRightTittle.setOnClickListener(view -> {
			if (payResult == PayState.onPaySuccess || payResult == PayState.onPayFail) {
				finish();
				closeActivityBehind();
			} else {
				refreshPayResult();
			}
		});

		switch (payResult) {
			case onPaySuccess:
				initSuccessView();
				break;
			case onPayProcessing:
				initPayProcessingView();
				break;
			case onPayFail:
				initPayFailView();
				break;
		}
	}

	private void initExtra() {
		if (getIntent() != null) {
			failMsg = getIntent().getString("failMsg", failMsg);
			payWayChineseName = getIntent().getString("payWayChineseName");
			// The instanceof test keeps the default when the value is missing or of another type.
			if (getIntent().getSerializable("payState") != null && getIntent().getSerializable("payState") instanceof PayState) {
				payResult = (PayState) getIntent().getSerializable("payState");
			}
		}
	}

	@OnClick({R.id.tv_pay_again, R.id.tv_delay_contact_service, R.id.tv_payresult_contact_service}) public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_pay_again:
				// Set before finish so that onDestroy skips closeActivityBehind and only PayEvent
				// 4 is posted.
				payAgain = true;
				finish();
				closeActivityTopayAgain();
				break;
			case R.id.tv_delay_contact_service:
			case R.id.tv_payresult_contact_service:
				//启动联系客服的H5界面
				HttpUtils.addBasic(new YzNetParams());
				String tokenService = HttpUrls.WEBVIEW_URL_TO_SERVICE;
				GoWebHelper.getInstance().goWebDefault(PayResultFragment.this, tokenService, true);
				LogUtils.i("访问地址" + tokenService);
				break;
		}
	}

	private void initSuccessView() {
		tvPaySuccess.setVisibility(View.VISIBLE);
		tvPayAgain.setVisibility(View.GONE);
	}

	private void initPayFailView() {
		llPayFail.setVisibility(View.VISIBLE);
		tvPayFailReason.setText(failMsg);
		tvPayAgain.setVisibility(View.VISIBLE);
	}

	private void initPayProcessingView() {
		tvPayProcess.setVisibility(View.VISIBLE);
		// Sets the right button text to "刷新" (refresh), which matches the query it triggers in
		// this state.
		yzRightTittle = (TextView) yzTitleBar.getRightView();
		tvContactService.setText(getColorText("如有疑问请", "联系客服."));
		llDelayTip.setVisibility(View.VISIBLE);
		yzRightTittle.setText("刷新");
	}

	private Spanned getColorText(String normal, String blue) {
		// The first part is drawn in #7D7D7D and the second in #FF6601, e.g. ("如有疑问请", "联系客服.")
		// gives grey text followed by the orange link text.
		return Html.fromHtml("<font color='#7D7D7D'>" + normal + "</font><font color='#FF6601'>" + blue + "</font>");
	}

	private void closeActivityBehind() {
		// onDestroy also calls this method, unless "pay again" was tapped.
		EventBus.get().post(new PayEvent(4));
		EventBus.get().post(new PayEvent(2));
	}

	private void closeActivityTopayAgain() {
		//重新支付 关闭PayResultFragment界面
		EventBus.get().post(new PayEvent(4));
	}

	/**
	 * 重新请求查询
	 */
	private void refreshPayResult() {
		requestRechargeOrderQuery();
	}

	private void requestRechargeOrderQuery() {
		// The order id comes from the PayType.PayObject singleton, not from this fragment's
		// arguments.
		orderId = PayType.PayObject.getObject().getPayEntity().getOrderid();
		Log.d("payquery", "orderId是" + orderId);
		Log.d("payquery", "刷新查询" + PayType.PayObject.getObject().getPayEntity().getOrderid());
		HttpUtils.requestRechargeOrderQuery(orderId)

				.subscribeUiHttpRequest(new RxCallbackSubscriber<RechargeOrderQueryRequest>() {
					@Override public void onComplete() {
						// The toast is shown from onComplete, separately from the state handling
						// in onFailed.
						ToastUtils.show("刷新成功！");
					}

					// A plain success leaves the screen unchanged; the state moves only through
					// onFailed codes 2 and 7, and other codes do nothing.
					@Override public void onSuccess(RechargeOrderQueryRequest rechargeOrderQueryRequest) {
					}

					@Override public void onFailed(int code, String errMsg) {
						if (code == 2) {
							refreshToSuccess();
						} else if (code == 7) {
							refreshToFail(errMsg);
						}
					}

					@Override public void onException(Throwable e) {
						ToastUtils.show("刷新失败请重试");
					}
				});
	}

	private void refreshToFail(String msg) {
		// payResult changes first, so the title button now closes the screen; a null message shows
		// "支付失败".
		payResult = PayState.onPayFail;
		tvPayProcess.setVisibility(View.GONE);
		llPayFail.setVisibility(View.VISIBLE);
		tvPayAgain.setVisibility(View.VISIBLE);
		yzRightTittle.setText("完成");
		tvPayFailReason.setText(msg == null ? "支付失败" : msg);
		Log.d("I/呵呵", "onPayFail: ");
	}

	private void refreshToSuccess() {
		// Shows the success text and hides the retry button, as initSuccessView does on first
		// display.
		payResult = PayState.onPaySuccess;
		tvPayAgain.setVisibility(View.GONE);
		yzRightTittle.setText("完成");
		tvPayProcess.setVisibility(View.GONE);
		tvPaySuccess.setVisibility(View.VISIBLE);
	}

	@Override public void onDestroy() {
		super.onDestroy();
		// Skipped after "pay again", which has already posted its own event.
		if (!payAgain) {
			closeActivityBehind();
		}
	}

	// --------------------------------------------------------------------
	// 以下是充值参数
	// --------------------------------------------------------------------

	private void initItemData() {
		// All item values are read from the PayOrangeItem singleton.
		diamondNum = PayOrangeItem.getInstance().getNum();
		isDoubled = PayOrangeItem.getInstance().isDoubled();
		giveMore = PayOrangeItem.getInstance().getGiveMore();
		tvDiamondNum.setText("" + diamondNum);
		tvMoneyToPay.setText("¥" + PayOrangeItem.getInstance().getPrice());
		ivDoubled.setVisibility(isDoubled ? View.VISIBLE : View.GONE);
		// A giveMore of 0 hides the label; 20 shows "送20".
		if (giveMore == 0) {
			tvGiveMore.setVisibility(View.GONE);
		} else {
			tvGiveMore.setText("送" + giveMore);
		}
		tvPayWay.setText(payWayChineseName);
	}
}
