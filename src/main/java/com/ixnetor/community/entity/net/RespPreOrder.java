package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * The order of a call the user places: preid names the call; price is diamonds a minute, feesRatio the share the
 * receiver earns (percent), follow 1 when the caller follows the receiver; face, nickname and richLevel are the
 * receiver's.
 */
public class RespPreOrder extends BaseBean {
    public int preid;
    public int price;
    public int feesRatio;
    public int follow;
    public String face;
    public String nickname;
    public int richLevel;
}
