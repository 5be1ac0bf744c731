package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of the youth mode requests: the mode's state (YouthModelHelper.STATE_*).
 */
public class RespYouthModel extends BaseBean {
    public int state;
}
