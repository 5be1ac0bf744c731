package com.ixnetor.community.entity.im.room;

import java.io.Serializable;

/**
 * A user in a live room (viewer list, enter pushes, chat senders). A uid of -10000 or lower is a
 * hidden user whose real uid is realuid.
 */
public class RoomUser implements Serializable {
    public int uid;
    public int realuid;
    public String nickname;
    public String face;
    /** rich level */
    public int level;
    /** user level */
    public int lev;
    /** 1: new user */
    public int isnew;
    /** 1: hidden (invisible) user */
    public int isdisplay;
    /** 1: guardian of the anchor */
    public int guardian;
    public int ranknum;
    /** "day": the day's guard */
    public String guardlevel;
    /** motoring (car) id, 0 none */
    public int vehicleid;
    public long enterTime;
}
