package com.ixnetor.community.entity.eventbus;

/**
 * Posted when a friend's data changed. type 1: the remark, value the new remark.
 */
public class ChangeFriendEvent {
    public int type;
    public String value;

    public ChangeFriendEvent(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
