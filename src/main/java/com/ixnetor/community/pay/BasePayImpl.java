/*
 * Drives a payment in two steps: create the server order, then let the subclass's pay run the
 * channel step. IPay hears onStartPay first, then either onPayOrderSuccess followed by pay, or
 * onPayOrderFail. The new order id is also written into the current PayObject entity.
 */
package com.ixnetor.community.pay;

import android.app.Activity;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.pay.RespPayOrder;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.pay.inter.IPay;

/**
 * Creates the order on the server, then hands it to the pay channel.
 */
public abstract class BasePayImpl {

    public void createPayOrder(final Activity activity, final IPay iPay, String order) {
        iPay.onStartPay();
        HttpUtils.createPayOrder(order).subscribeUiHttpRequest(new RxCallbackSubscriber<RespPayOrder>() {
            @Override
            public void onSuccess(RespPayOrder data) {
                // Stored before the channel step runs, so later reads of the current PayObject see
                // the server's order id.
                PayType.PayObject.getObject().getPayEntity().setOrderid(data.orderid);
                iPay.onPayOrderSuccess(data.orderid, data.sign);
                pay(activity, data, iPay);
            }

            @Override
            public void onFailed(int code, String msg) {
                iPay.onPayOrderFail(msg);
            }

            @Override
            public void onException(Throwable e) {
                // An exception carries no server message, so a generic string is shown instead.
                iPay.onPayOrderFail(ResourceUtils.getString(R.string.request_data_fail));
            }
        });
    }

    /** Pays the created order through the channel and reports the outcome to iPay. */
    protected abstract void pay(Activity activity, RespPayOrder order, IPay iPay);
}
