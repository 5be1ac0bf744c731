package com.ixnetor.community.pay;

import android.app.Activity;

import com.ixnetor.community.entity.net.pay.RespPayOrder;
import com.ixnetor.community.pay.inter.IPay;

/**
 * WeChat, UnionPay and the carriers' recharge cards: the channel confirms the payment to the
 * server, so the order is shown as processing until the order query answers.
 */
public class ChannelPayImpl extends BasePayImpl {

    @Override
    protected void pay(Activity activity, RespPayOrder order, IPay iPay) {
        iPay.onPayProcessing();
    }
}
