/*
 * Wraps the Alipay SDK's blocking payV2 call in an Observable composed with RxSchedulers.io_main.
 * The returned resultStatus is then mapped to exactly one IPay outcome.
 */
package com.ixnetor.community.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.community.entity.net.pay.RespPayOrder;
import com.ixnetor.community.pay.BasePayImpl;
import com.ixnetor.community.pay.inter.IPay;

import java.util.Map;

/**
 * Pays an order with the Alipay client: 9000 paid, 8000 and 6004 waiting for confirmation,
 * anything else not paid.
 */
public class AlipayPayImpl extends BasePayImpl {

    @Override
    protected void pay(final Activity activity, final RespPayOrder order, final IPay iPay) {
        ObservableWrapper.create((io.reactivex.ObservableOnSubscribe<Map<String, String>>) emitter -> {
            // The order's sign field is passed as the order string to pay with. The true flag asks
            // the SDK to show its loading indicator.
            emitter.onNext(new PayTask(activity).payV2(order.sign, true));
            emitter.onComplete();
        }).compose(RxSchedulers.<Map<String, String>>io_main()).subscribe(result -> {
            String status = result.get("resultStatus");
            if ("9000".equals(status)) {
                iPay.onPaySuccess();
            } else if ("8000".equals(status) || "6004".equals(status)) {
                iPay.onPayProcessing();
            } else {
                // Any other status, including null when the map lacks the key, ends here. It
                // carries the SDK's memo, which may be null.
                iPay.onPayFail(result.get("memo"));
            }
        }, throwable -> iPay.onPayFail(throwable.getMessage()));
    }
}
