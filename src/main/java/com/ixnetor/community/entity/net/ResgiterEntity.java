package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/** Answer of the phone and third-party sign-up: the new account's uid. */
public class ResgiterEntity extends BaseBean {
    public String uid;
}
