package com.ixnetor.community.entity.net.room;

import com.ixnetor.common.base.BaseBean;

/**
 * The server's answer to a sent gift: the sender's diamonds left and, in gift, what the receiver earns.
 */
public class RespSendGift extends BaseBean {
    public String diamond;
    public GiftEntity gift;

    public static class GiftEntity {
        /** What the receiver earns: 1 bonds, 2 diamonds. */
        public int profittype;
        public int profit;

        public int getProfittype() {
            return profittype;
        }

        public int getProfit() {
            return profit;
        }
    }
}
