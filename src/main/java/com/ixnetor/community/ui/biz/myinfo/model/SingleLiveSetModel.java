/*
 * Backs both the 1:1 call settings pages and the official host page with one class, since both
 * contracts ask for getSingleLiveSetting. Each method hands its request straight to HttpUtils and
 * returns the observable for the caller to subscribe to.
 */
package com.ixnetor.community.ui.biz.myinfo.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespPrivateLivePricesEntity;
import com.ixnetor.community.entity.net.RespSingleLiveSettingBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.myinfo.contract.OfficialVerifyContract;
import com.ixnetor.community.ui.biz.myinfo.contract.SingleLiveSetContract;

/**
 * The call settings requests (also the model of the official host page).
 */
public class SingleLiveSetModel implements SingleLiveSetContract.Model, OfficialVerifyContract.Model {

    @Override
    public ObservableWrapper<RespPrivateLivePricesEntity> getPriceList() {
        return HttpUtils.requestPrivateLivePrices();
    }

    @Override
    public ObservableWrapper<RespSingleLiveSettingBean> getSingleLiveSetting() {
        return HttpUtils.requestSingleLiveSetting();
    }

    @Override
    public ObservableWrapper<BaseBean> switchMatching(boolean isSwitchMatch) {
        // Passes the wanted matching state through to the request unchanged.
        return HttpUtils.switchVideoMatch(isSwitchMatch);
    }
}
