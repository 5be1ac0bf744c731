package com.ixnetor.community.entity.net.pay;

import com.ixnetor.common.base.BaseBean;

/**
 * The state of a recharge order. The server answers code 2 for a paid order and 7 for a failed
 * or unpaid one.
 */
public class RechargeOrderQueryRequest extends BaseBean {
    public String orderid;
    public int status;
}
