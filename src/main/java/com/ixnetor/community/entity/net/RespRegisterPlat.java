package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/** Answer of the platform sign-up (account, code): its session and platform user id. */
public class RespRegisterPlat extends BaseBean {
    public String ssid;
    public String uuid;
}
