package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * One page of a user's fans.
 */
public class ZoneGetFenSiListEntity extends BaseBean {
    private List<UserEntity> list;

    public List<UserEntity> getList() {
        return list;
    }
}
