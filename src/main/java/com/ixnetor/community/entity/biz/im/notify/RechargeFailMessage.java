/*
 * Holds the parts of a failed-recharge notice as public Item fields that the getters return
 * unchanged; nothing here fills or checks them, so each stays null until whoever builds the
 * message sets it.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * A recharge failed (type 3).
 */
public class RechargeFailMessage extends NotifyMessage {
    /**
     * The amount, order, cause and time are all plain string parts.
     */
    public Item<String> rechargeMoney;
    public Item<String> dealOrder;
    public Item<String> cause;
    public Item<String> rechargeTime;
    public Item<String> kindlyReminder;

    public Item<String> getRechargeMoney() {
        return rechargeMoney;
    }

    public Item<String> getDealOrder() {
        return dealOrder;
    }

    public Item<String> getCause() {
        return cause;
    }

    public Item<String> getRechargeTime() {
        return rechargeTime;
    }

    public Item<String> getKindlyReminder() {
        return kindlyReminder;
    }
}
