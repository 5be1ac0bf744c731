package com.ixnetor.community.pay.inter;

/**
 * Callbacks of one payment: the order is created first (onPayOrderSuccess / onPayOrderFail),
 * then the pay channel reports success, processing or failure.
 */
public interface IPay {

    void onStartPay();

    void onPaySuccess();

    void onPayProcessing();

    void onPayOrderSuccess(String orderId, String verifyStr);

    void onPayOrderFail(String msg);

    void onPayFail(String msg);
}
