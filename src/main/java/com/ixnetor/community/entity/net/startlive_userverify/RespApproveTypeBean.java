package com.ixnetor.community.entity.net.startlive_userverify;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_REAL_NAME_APPROVE_THIRD_TYPE: how the real name may be verified (result 1: also
 * through the credit service, 0: by photos only).
 */
public class RespApproveTypeBean extends BaseBean {
    public int result;
}
