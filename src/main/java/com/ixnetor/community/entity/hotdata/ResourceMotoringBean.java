package com.ixnetor.community.entity.hotdata;

import com.ixnetor.community.entity.base.BaseResourceBean;

/**
 * A car (zuojia) of the motoring list, shown when its owner enters a room.
 */
public class ResourceMotoringBean extends BaseResourceBean {
    public int id;
    public String name;
    public String icon;

    @Override
    public String getResourceId() {
        return String.valueOf(id);
    }

    @Override
    public String getResourceLogName() {
        return name;
    }
}
