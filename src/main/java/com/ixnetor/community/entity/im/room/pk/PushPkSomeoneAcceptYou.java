package com.ixnetor.community.entity.im.room.pk;

/**
 * Push to an anchor: the invited anchor accepted the PK.
 */
public class PushPkSomeoneAcceptYou {
    public String pkid;
    public String face;
    public String nickname;
    public int timeout;
    public String matchid;
    public String channelid;
    /** 1: a "once more" round */
    public int oncemore;

    @Override
    public String toString() {
        return "PushPkSomeoneAcceptYou{pkid=" + pkid + ", matchid=" + matchid + ", oncemore=" + oncemore + "}";
    }
}
