package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespCancelDefriend;

/**
 * Description : 他人社区页Mode 接口
 */

public interface OtherZonePageContract$Model extends ZoneBaseContract$Model {
    /**
     * 黑名单操作
     *
     * @param userId   他人uid
     * @param isFollow true 黑名称 ，false 解除黑名单
     */
    ObservableWrapper<RespCancelDefriend> blackOperattion(String userId, boolean isFollow);

    /**
     * 他人社区
     */
    ObservableWrapper requestDataV4(String touid);
}
