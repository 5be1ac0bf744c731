package com.ixnetor.community.entity.eventbus;

/**
 * A bag prop was used that opens the barrage input: type is the barrage kind (0 normal, 1
 * colored, 2 full screen).
 */
public class SendBagPropEvent {
    public int type;

    public SendBagPropEvent(int type) {
        this.type = type;
    }
}
