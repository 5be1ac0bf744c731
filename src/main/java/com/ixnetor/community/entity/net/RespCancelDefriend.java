package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of block / unblock; setid is the friend group the unblocked friend returns to.
 */
public class RespCancelDefriend extends BaseBean {
    public String setid;
}
