package com.ixnetor.community.entity.eventbus;

/**
 * The follow state of the other side of a call changed (FollowEvent.STATE_FOLLOWED or STATE_NON_FOLLOW).
 */
public class SingleCallFollowEvent {
    public int state;

    public SingleCallFollowEvent(int state) {
        this.state = state;
    }
}
