package com.ixnetor.community.entity.eventbus;

/**
 * Told to the live room while a call screen is open: type 2 a call is on, 1 it is over.
 */
public class CallComingEvent {
    public int type;

    public CallComingEvent(int type) {
        this.type = type;
    }
}
