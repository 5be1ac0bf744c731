package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of an SMS code request. ssid names the sent code; with code -74 (too many requests)
 * unblockTime names the block that the slide captcha lifts.
 */
public class RespGetSmsCode extends BaseBean {
    public String ssid;
    public String unblockTime;
}
