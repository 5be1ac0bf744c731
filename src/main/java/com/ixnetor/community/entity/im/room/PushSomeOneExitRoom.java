package com.ixnetor.community.entity.im.room;

/**
 * Room push: someone left the room.
 */
public class PushSomeOneExitRoom {
    public int uid;
    public int realuid;
    /** viewers now */
    public int num;
}
