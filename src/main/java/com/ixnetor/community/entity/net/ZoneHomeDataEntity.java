/*
 * Carries the data object of a zone home-page answer alongside the BaseBean fields, and lets
 * callers swap it with setData.
 */
package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of a zone home-page request: {"code":1,"msg":"","data":{...}}.
 */
public class ZoneHomeDataEntity extends BaseBean {
    private ZoneDataEntity data;

    public ZoneDataEntity getData() {
        return data;
    }

    public void setData(ZoneDataEntity data) {
        this.data = data;
    }
}
