package com.ixnetor.community.entity.eventbus;

/**
 * Asks the call screen to stop ringing and close (type 0).
 */
public class FinishFragmentEvent {
    public int type;

    public FinishFragmentEvent(int type) {
        this.type = type;
    }
}
