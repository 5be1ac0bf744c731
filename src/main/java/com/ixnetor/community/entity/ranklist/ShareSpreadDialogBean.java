package com.ixnetor.community.entity.ranklist;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_SHARE_SPREAD_NUM: how often this room was shared today and the user's place.
 */
public class ShareSpreadDialogBean extends BaseBean {
    public int num;
    public int rank;

    @Override
    public boolean httpRequestHasData() {
        return httpRequestSuccess();
    }
}
