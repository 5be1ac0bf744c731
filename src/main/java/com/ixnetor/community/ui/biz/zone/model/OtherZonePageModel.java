/*
 * Each method forwards its arguments to one HttpUtils request and returns that request's
 * ObservableWrapper for the caller to subscribe to.
 */
package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.OtherZonePageContract;

public class OtherZonePageModel implements OtherZonePageContract.Model {


    @Override
    public ObservableWrapper requestDataV4(String uid) {
        return HttpUtils.requestOtherZoneHomePageDataV4(uid);
    }

    /**
     * 屏蔽用户
     */
    @Override
    public ObservableWrapper blackOperattion(String userId, boolean isBlack) {

        return HttpUtils.blackOperation(userId, isBlack);
    }

    @Override
    public ObservableWrapper getMediaData(String userId) {
        return HttpUtils.getZoneVideoAndAudio(userId);
    }
}
