package com.ixnetor.community.entity.eventbus;

/**
 * Closes the pay screens: 4 closes the pay result page, 2 the recharge page behind it.
 */
public class PayEvent {
    public int type;

    public PayEvent(int type) {
        this.type = type;
    }
}
