package com.ixnetor.community.entity.net.pay;

import com.ixnetor.common.base.BaseBean;

/**
 * A created recharge order: its id and the signed order string for the pay channel.
 */
public class RespPayOrder extends BaseBean {
    public String orderid;
    public String sign;
}
