package com.ixnetor.community.entity.im.room;

import com.ixnetor.community.entity.net.SimpleSpanText;
import com.ixnetor.community.entity.net.YzSpanText;

/**
 * Room push: someone entered the room.
 */
public class PushSomeoneEnterRoom {
    public RoomUser user;
    /** viewers now */
    public int num;
    public int type;
    /** the welcome line in the chat */
    public YzSpanText tips;
    /** the rich/noble/guard entry banner, null when the user has none */
    public SimpleSpanText joineffect;
    public Object obj;
}
