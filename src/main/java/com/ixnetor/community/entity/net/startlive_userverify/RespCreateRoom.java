package com.ixnetor.community.entity.net.startlive_userverify;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_CREATE_LIVE: the push address of the live (url), its key (vdoid) and its type.
 */
public class RespCreateRoom extends BaseBean {
    public String url;
    public String vdoid;
    public int livingtype;
}
