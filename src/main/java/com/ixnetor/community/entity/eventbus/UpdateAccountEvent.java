package com.ixnetor.community.entity.eventbus;

/**
 * Posted when the account's balances changed: 600 after a lucky draw, 603 after diamonds were
 * spent or exchanged.
 */
public class UpdateAccountEvent {
    public int eventType;

    public UpdateAccountEvent(int eventType) {
        this.eventType = eventType;
    }
}
