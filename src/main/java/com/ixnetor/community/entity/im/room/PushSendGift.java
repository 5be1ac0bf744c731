package com.ixnetor.community.entity.im.room;

/**
 * Room push: someone sent a gift.
 */
public class PushSendGift {
    public int gid;
    public int num;
    /** 1 normal, 2 bag, 3 secret */
    public int sendtype;
    public int award;
    /** md5 of the gift list the sender used */
    public String giftmd5v2;
    /** URL-encoded drawing of a drawn gift */
    public String canvasdata;
    public RoomUser fromuser;
    public RoomUser touser;
}
