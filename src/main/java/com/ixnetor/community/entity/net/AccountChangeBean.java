package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of a change that costs or moves balances (nickname change, bonds exchange): the new
 * balances; a field that is absent (null) is unchanged.
 */
public class AccountChangeBean extends BaseBean {
    public String diamond;
    public String gold;
    public Long bonds;
    public Long activebonds;
}
