package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_HOT_DATA_UPDATE_CHECKING: the current version of each kind of hot data.
 */
public class RespHotDataVersion extends BaseBean {
    public String level;
    public String banner;
}
