/*
 * Maps the official host requests onto HttpUtils: applying for a host type, checking the identity
 * state, and asking for the state of an uploaded verification video. Each is returned as an
 * observable for the caller to subscribe to.
 */
package com.ixnetor.community.ui.biz.myinfo.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.myinfo.contract.SingleLiveVerifyContract;

public class SingleLiveVerifyModel implements SingleLiveVerifyContract.Model {

    @Override
    public ObservableWrapper<BaseBean> getSingleLiveVerifyStatus(int checkId) {
        return HttpUtils.applyOfficialAuth(checkId);
    }

    @Override
    public ObservableWrapper<BaseBean> getCheckAuthStateMsg() {
        return HttpUtils.requestCheckAuthState();
    }

    @Override
    public ObservableWrapper<RespOfficialVerifyBean> getVideoVerifyStatus(int videoId) {
        return HttpUtils.requestVideoVerifyState(videoId);
    }
}
