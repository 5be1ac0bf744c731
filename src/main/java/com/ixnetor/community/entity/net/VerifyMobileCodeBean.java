package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_BIND_CODE: the code for binding a phone was sent.
 */
public class VerifyMobileCodeBean extends BaseBean {
    @Override
    public boolean httpRequestHasData() {
        return httpRequestSuccess();
    }
}
