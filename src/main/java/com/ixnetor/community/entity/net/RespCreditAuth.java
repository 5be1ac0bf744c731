package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_ZHIMA_URL: the credit service's page for this person and the id of the check.
 */
public class RespCreditAuth extends BaseBean {
    public String url;
    public String buzzId;
}
