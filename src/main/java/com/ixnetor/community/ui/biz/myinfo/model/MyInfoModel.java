/*
 * Serves the my-info page's three requests by handing each one straight to HttpUtils: the page
 * config data, the zone home page data and the sign card data. Each observable is returned
 * unchanged, so subscribing is left to the caller.
 */
package com.ixnetor.community.ui.biz.myinfo.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.room.UpdateConfigBean;
import com.ixnetor.community.entity.net.sign.SignCard;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.myinfo.contract.MyInfoContract;

public class MyInfoModel implements MyInfoContract.Model {

    @Override
    public ObservableWrapper<UpdateConfigBean> getMyInfoPageData() {
        return HttpUtils.getMyInfoPageData();
    }

    @Override
    public ObservableWrapper<MyZoneHamePageDataEntity> requestDataV4(String authorID) {
        return HttpUtils.requestMyZoneHomePageDataV4();
    }

    @Override
    public ObservableWrapper<SignCard> requestSignCardData() {
        return HttpUtils.requestSignCard();
    }
}
