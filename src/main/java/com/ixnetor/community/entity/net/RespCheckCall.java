package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Whether the user may call the other user: code 1 yes, at price diamonds a minute; -100 not enough diamonds;
 * -301 the other user takes no voice calls, -302 no video calls.
 */
public class RespCheckCall extends BaseBean {
    public static final int NOT_ENOUGH_DIAMOND = -100;
    public static final int VOICE_NOT_SET = -301;
    public static final int VIDEO_NOT_SET = -302;

    public int price;
    public long diamond;
}
