/*
 * Carries a follow change as two ints: state takes STATE_FOLLOWED or STATE_NON_FOLLOW, and uid is
 * numeric, unlike FriendEvent's String uid.
 */
package com.ixnetor.community.entity.eventbus.room;

/**
 * Someone (uid) was followed or unfollowed.
 */
public class FollowEvent {
    public static final int STATE_FOLLOWED = 1;
    public static final int STATE_NON_FOLLOW = 0;

    public int state;
    public int uid;

    public FollowEvent(int state, int uid) {
        this.state = state;
        this.uid = uid;
    }
}
