/*
 * Fits the motoring answer into BaseResourceList: the car entries come from list, and motringMd5
 * serves as the key that identifies this list's content.
 */
package com.ixnetor.community.entity.hotdata;

import com.ixnetor.community.entity.base.BaseResourceList;

import java.util.List;

/**
 * Answer of the motoring resource list.
 */
public class RespMotoringList extends BaseResourceList<ResourceMotoringBean> {
    public List<ResourceMotoringBean> list;
    public String motringMd5;

    @Override
    public List<ResourceMotoringBean> getResourceList() {
        return list;
    }

    @Override
    public String resourceListKey() {
        // Null when the answer carried no md5, since the field has no default.
        return motringMd5;
    }
}
