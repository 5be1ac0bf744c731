package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of URL_ACTIVE_HONGBAO: the grab of an activity envelope.
 */
public class RespGetActiveHongbao extends BaseBean {
    public String title;
    /** diamonds got */
    public int num;
    public List<RespRoomHongbaoDetail.GetterUser> info;
    public RespRoomHongbaoDetail.CurrentValue cv;
}
