/*
 * Forwards each of the three verification queries straight to one HttpUtils request and returns
 * its ObservableWrapper unchanged. Nothing is subscribed or checked here. The presenter subscribes
 * with subscribeUiHttpRequest and reads the answer.
 */
package com.ixnetor.community.ui.biz.verify.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.entity.net.VerifyBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.verify.contract.PersonVerifyContact;

public class PersonVerifyModel implements PersonVerifyContact.Model {

    @Override
    public ObservableWrapper<VerifyBean> getVerifyMsg() {
        return HttpUtils.requestUserVerify();
    }

    @Override
    public ObservableWrapper<BaseBean> checkAuthState() {
        return HttpUtils.requestCheckAuthState();
    }

    @Override
    public ObservableWrapper<RespOfficialVerifyBean> getVideoVerifyStatus(int videoId) {
        // videoId is passed through as given; nothing here checks its range.
        return HttpUtils.requestVideoVerifyState(videoId);
    }
}
