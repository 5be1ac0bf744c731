package com.ixnetor.community.pay;

import com.google.gson.Gson;

/**
 * Pay channels and the payment in progress (PayObject).
 */
public class PayType {
    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;
    public static final int UNIONPAY = 3;
    public static final int CMCC_CARD = 4;
    public static final int UNICOM_CARD = 5;
    public static final int TELECOM_CARD = 6;

    /**
     * The order to create: amount in yuan, channel, diamonds bought, and the order id once the
     * server made it.
     */
    public static class PayEntity {
        private float amount;
        private int paytype;
        private float diamond;
        private String orderid;
        private String referrerId;

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public float getDiamond() {
            return diamond;
        }

        public void setDiamond(float diamond) {
            this.diamond = diamond;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getReferrerId() {
            return referrerId;
        }

        public void setReferrerId(String referrerId) {
            this.referrerId = referrerId;
        }
    }

    /**
     * The payment in progress. startPay begins a new one with an empty entity.
     */
    public static class PayObject {
        private static PayObject object = new PayObject();
        private final PayEntity payEntity = new PayEntity();

        public static void startPay() {
            object = new PayObject();
        }

        public static PayObject getObject() {
            return object;
        }

        public PayEntity getPayEntity() {
            return payEntity;
        }

        /** The entity as JSON, the form in which the order is sent. */
        public String convertToString() {
            return new Gson().toJson(payEntity);
        }
    }
}
