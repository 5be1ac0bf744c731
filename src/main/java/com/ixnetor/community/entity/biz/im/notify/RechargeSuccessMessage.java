/*
 * Holds the parts of a successful-recharge notice as public Item fields, each returned unchanged
 * by its getter. Most parts are strings, but the diamond and free-of-charge parts hold IconEntity
 * values. Nothing here fills or validates the fields, so any of them is null until set.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * A recharge arrived (type 2).
 */
public class RechargeSuccessMessage extends NotifyMessage {
    public Item<String> rechargeMoney;
    public Item<String> rechargeType;
    public Item<String> dealOrder;
    /**
     * Unlike the neighbouring string parts, these two carry an IconEntity as their content.
     */
    public Item<IconEntity> rechargeDiamond;
    public Item<IconEntity> freeOfCharge;
    public Item<String> chargeTime;
    public Item<String> kindlyReminder;

    public Item<String> getRechargeMoney() {
        return rechargeMoney;
    }

    public Item<String> getRechargeType() {
        return rechargeType;
    }

    public Item<String> getDealOrder() {
        return dealOrder;
    }

    public Item<IconEntity> getRechargeDiamond() {
        return rechargeDiamond;
    }

    public Item<IconEntity> getFreeOfCharge() {
        return freeOfCharge;
    }

    public Item<String> getChargeTime() {
        return chargeTime;
    }

    public Item<String> getKindlyReminder() {
        return kindlyReminder;
    }
}
