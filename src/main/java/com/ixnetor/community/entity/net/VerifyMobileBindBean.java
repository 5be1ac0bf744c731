package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_BIND_finish: the bound phone.
 */
public class VerifyMobileBindBean extends BaseBean {
    public String phone;
}
