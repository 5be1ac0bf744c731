/*
 * Pays for the recharge item held by the PayOrangeItem singleton. initView binds the views,
 * registers for pay events, and shows the diamond count, price, doubled badge and extra amount. A
 * tap on a channel row records its display name, fills the shared pay entity, and asks that
 * channel's BasePayImpl to create the order, with this page as the IPay callback. The spinner
 * shows while the order is created and hides when order creation succeeds or fails. The final
 * state opens PayResultFragment, and a pay event of type 2 closes this page.
 */
package com.ixnetor.community.ui.biz.pay.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentDiamondRechargeBinding;
import com.ixnetor.community.entity.eventbus.PayEvent;
import com.ixnetor.community.pay.BasePayImpl;
import com.ixnetor.community.pay.ChannelPayImpl;
import com.ixnetor.community.pay.PayOrangeItem;
import com.ixnetor.community.pay.PayType;
import com.ixnetor.community.pay.alipay.AlipayPayImpl;
import com.ixnetor.community.pay.inter.IPay;
import com.ixnetor.community.ui.widget.pay.AutoRotateImageView;

/**
 * Pays the recharge item chosen in goBuyDiamond: one row per pay channel. The outcome opens
 * PayResultFragment.
 */
public class DiamondRechargeFragment extends YzBaseFragment<FragmentDiamondRechargeBinding, NullModel, NullPresenter> implements IPay {

    /**
     * These view fields are filled by ButterKnife.bind in initView, not by the data binding, so
     * none is usable before initView.
     */
    TextView tvDiamondNum;
    TextView tvMoneyToPay;
    View rlAliPay;
    View rlWechatPay;
    View rlUnionPay;
    View rlCmccCard;
    View rlUnicomCard;
    View rlTelecomCard;
    View llSafeShield;
    AutoRotateImageView autoRotateImageView;
    TextView tvGiveMore;
    ImageView ivDoubled;

    /**
     * Display name of the last chosen channel, handed to the result page; it stays empty until a
     * channel is tapped.
     */
    private String payWayChineseName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diamond_recharge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this, binding.getRoot());
        // Registered here and unregistered in onDestroy, so pay events reach this page for its
        // whole life.
        EventBus.get().register(this);
        PayOrangeItem item = PayOrangeItem.getInstance();
        // The cast drops any fractional part of the count before display.
        tvDiamondNum.setText(String.valueOf((int) item.getNum()));
        tvMoneyToPay.setText("¥" + item.getPrice());
        ivDoubled.setVisibility(item.isDoubled() ? View.VISIBLE : View.GONE);
        // An extra amount of 0 hides its label; any other value is shown after a fixed prefix.
        if (item.getGiveMore() == 0) {
            tvGiveMore.setVisibility(View.GONE);
        } else {
            tvGiveMore.setText("送" + item.getGiveMore());
        }
        autoRotateImageView.setVisibility(View.GONE);
    }

    /**
     * Each row id picks a channel type, a display name and a pay implementation. One channel has
     * its own implementation and the rest share ChannelPayImpl, with a new instance made on each
     * tap. Other ids do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_ali_pay:
                pay(PayType.ALIPAY, "支付宝", new AlipayPayImpl());
                break;
            case R.id.rl_wechat_pay:
                pay(PayType.WECHAT, "微信", new ChannelPayImpl());
                break;
            case R.id.rl_union_pay:
                pay(PayType.UNIONPAY, "银联", new ChannelPayImpl());
                break;
            case R.id.rl_cmcc_recharge_card:
                pay(PayType.CMCC_CARD, "移动充值卡", new ChannelPayImpl());
                break;
            case R.id.rl_unicom_recharge_card:
                pay(PayType.UNICOM_CARD, "联通充值卡", new ChannelPayImpl());
                break;
            case R.id.rl_telecom_recharge_card:
                pay(PayType.TELECOM_CARD, "电信充值卡", new ChannelPayImpl());
                break;
            default:
                break;
        }
    }

    private void pay(int payType, String wayName, BasePayImpl impl) {
        payWayChineseName = wayName;
        // startPay is called before getObject is read, and the entity is filled before
        // convertToString. The order string therefore carries this item's amount, diamond count
        // and channel type.
        PayType.PayObject.startPay();
        PayType.PayEntity entity = PayType.PayObject.getObject().getPayEntity();
        entity.setAmount(PayOrangeItem.getInstance().getPrice());
        entity.setDiamond(PayOrangeItem.getInstance().getNum());
        entity.setPaytype(payType);
        impl.createPayOrder(getActivity(), this, PayType.PayObject.getObject().convertToString());
    }

    /**
     * Hands the state, the failure message (null unless the payment failed) and the channel name
     * to PayResultFragment under fixed keys.
     */
    private void showResult(PayResultFragment.PayState state, String failMsg) {
        FragmentIntent intent = new FragmentIntent(PayResultFragment.class);
        intent.putSerializable("payState", state);
        intent.putString("failMsg", failMsg);
        intent.putString("payWayChineseName", payWayChineseName);
        startFragment(intent);
    }

    @Override
    public void onStartPay() {
        autoRotateImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaySuccess() {
        showResult(PayResultFragment.PayState.onPaySuccess, null);
    }

    @Override
    public void onPayProcessing() {
        showResult(PayResultFragment.PayState.onPayProcessing, null);
    }

    @Override
    public void onPayOrderSuccess(String orderId, String verifyStr) {
        // Order creation is over, so the spinner hides; the final outcome arrives later through
        // onPaySuccess, onPayProcessing or onPayFail.
        autoRotateImageView.setVisibility(View.GONE);
    }

    @Override
    public void onPayOrderFail(String msg) {
        autoRotateImageView.setVisibility(View.GONE);
        ToastUtils.show(msg);
    }

    @Override
    public void onPayFail(String msg) {
        showResult(PayResultFragment.PayState.onPayFail, msg);
    }

    /** 2 closes this page once the result page is done with. */
    @Subscribe
    public void onEvent(PayEvent event) {
        if (event.type == 2) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed page receives no more events.
        EventBus.get().unregister(this);
    }
}
