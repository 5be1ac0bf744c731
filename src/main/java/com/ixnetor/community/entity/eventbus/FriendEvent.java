package com.ixnetor.community.entity.eventbus;

/** Posted when a friendship changed (state as the poster defines it). */
public class FriendEvent {
    public String uid;
    public int state;

    public FriendEvent(String uid, int state) {
        this.uid = uid;
        this.state = state;
    }
}
