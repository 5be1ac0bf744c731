package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_GET_RED_PACKET: how many diamonds the grab got.
 */
public class RespGetRedPacket extends BaseBean {
    public int diamond;
}
