package com.ixnetor.community.entity.im.room.msg;

/**
 * One row of the room chat: 0 text, 1 someone entered, 3 tips, 4 red envelope.
 */
public class BaseLiveChatMsg {
    public int type;
    public Object obj;

    public BaseLiveChatMsg(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }
}
