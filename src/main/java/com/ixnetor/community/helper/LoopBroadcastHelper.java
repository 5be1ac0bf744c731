package com.ixnetor.community.helper;

import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.entity.im.msgpush.BroadcastBean;
import com.ixnetor.community.entity.net.RespLoopBroadcast;
import com.ixnetor.community.net.HttpUtils;

/**
 * The whole-site broadcasts that run in turn (URL_SYNC_LOOP_BROADCAST): each one fetched is posted
 * on the EventBus like a broadcast of the room socket, and the time of the fetch is kept.
 */
public class LoopBroadcastHelper {

    private static LoopBroadcastHelper instance;
    /** When the list was last fetched (ms), 0 before the first fetch of this process. */
    private long lastTime;

    private LoopBroadcastHelper() {
    }

    public static synchronized LoopBroadcastHelper getInstance() {
        if (instance == null) {
            instance = new LoopBroadcastHelper();
        }
        return instance;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void getLoopBroadcast() {
        lastTime = System.currentTimeMillis();
        SharedPrefUtils.write("lastgetBroadcastTime", lastTime);
        HttpUtils.getLoopBroadcast().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespLoopBroadcast>() {
            @Override
            public void onSuccess(RespLoopBroadcast resp) {
                if (resp.httpRequestSuccess() && resp.list != null) {
                    for (BroadcastBean bean : resp.list) {
                        EventBus.get().post(bean);
                    }
                }
            }
        });
    }
}
