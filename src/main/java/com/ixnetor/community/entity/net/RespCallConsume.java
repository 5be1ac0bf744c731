package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * A call's money: for the caller, the minute just paid and the diamonds left (code -100: not enough for the next
 * minute); for the receiver, bonds earned by the last minute, by the whole call, and the number of gifts.
 */
public class RespCallConsume extends BaseBean {
    public long diamond;
    public long bonds;
    public long bondsTotal;
    public int giftNum;
    public int minutes;
}
