package com.ixnetor.community.helper;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.net.HttpUtils;

/**
 * Reports failures to the server's statistics (URL_STATTISTICS).
 */
public enum StatisticsHelper {
    Instance;

    /** A failure: type 1 going live, the server's code (0: none) and what happened. */
    public void sendFailure(int type, int code, String msg) {
        LogUtils.i("failure " + type + " " + code + ": " + msg);
        HttpUtils.sendFailureStatistics(type, code, msg).subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
            }
        });
    }
}
