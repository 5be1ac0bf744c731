package com.ixnetor.community.entity.im.room;

import com.ixnetor.community.entity.net.YzSpanText;

/**
 * Room push: someone entered with a car (zuojia).
 */
public class PushZuojiaEnter {
    public RoomUser user;
    public String msg;
    public YzSpanText tips;
    /** md5 of the motoring list the server used */
    public String motringMd5;
}
