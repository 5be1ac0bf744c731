package com.ixnetor.community.entity.im;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_GETTING_IM_IP_AND_PORT: where the room socket server listens.
 */
public class RespImServer extends BaseBean {
    public String ip;
    public int port;
}
