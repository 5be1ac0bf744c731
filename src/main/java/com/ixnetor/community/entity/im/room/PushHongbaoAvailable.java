package com.ixnetor.community.entity.im.room;

import java.io.Serializable;

/**
 * Room push (and list item): a red envelope that can be grabbed, in roomid's room.
 */
public class PushHongbaoAvailable implements Serializable {
    public long id;
    public int roomid;
    /** the sender */
    public int uid;
    public String nickname;
    public String face;
    public int diamond;
    /** envelopes left */
    public int num;
}
