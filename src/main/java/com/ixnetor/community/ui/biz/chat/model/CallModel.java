/*
 * Serves the call screen's three server requests by passing each one straight to HttpUtils:
 * charging one minute of the call, querying what the call has earned, and reporting how it ended.
 * Each request is keyed by the call's preId, and the caller subscribes to the returned wrapper.
 */
package com.ixnetor.community.ui.biz.chat.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespCallConsume;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.chat.contract.CallContract;

public class CallModel implements CallContract.Model {

    @Override
    public ObservableWrapper<RespCallConsume> callConsume(int preId) {
        return HttpUtils.requestCallConsume(preId);
    }

    @Override
    public ObservableWrapper<RespCallConsume> queryCall(int preId) {
        return HttpUtils.requestQueryCall(preId);
    }

    @Override
    public ObservableWrapper<BaseBean> endCall(int preId, String fromUid, String toUid, int category, int code) {
        return HttpUtils.requestEndCall(preId, fromUid, toUid, category, code);
    }
}
