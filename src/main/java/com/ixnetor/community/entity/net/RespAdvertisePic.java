package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_ADVERTISE_PIC: the launch ad picture (empty: none).
 */
public class RespAdvertisePic extends BaseBean {
    public String imgurl;
}
