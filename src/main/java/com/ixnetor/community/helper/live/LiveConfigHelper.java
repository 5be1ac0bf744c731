package com.ixnetor.community.helper.live;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespLiveConfig;
import com.ixnetor.community.net.HttpUtils;

/**
 * The live config of the signed-in user (URL_LIVE_CONFIG): fetched on each sync, and when a caller
 * asks before any was kept; the last one is kept.
 */
public class LiveConfigHelper {
    private static LiveConfigHelper instance;
    private RespLiveConfig liveConfig;

    public interface LiveConfigCallback {
        void onSuccess(RespLiveConfig.ConfigBean data);

        void onFail(String msg);
    }

    private LiveConfigHelper() {
    }

    public static synchronized LiveConfigHelper getInstance() {
        if (instance == null) {
            instance = new LiveConfigHelper();
        }
        return instance;
    }

    /**
     * The callback hears the kept config at once (a call's preview picks its kind by it as it is made); with none kept,
     * or with no callback (the sync), it is fetched and the callback hears it on the main thread.
     */
    public void getLiveConfig(final LiveConfigCallback callback) {
        RespLiveConfig kept;
        synchronized (this) {
            kept = liveConfig;
        }
        if (callback != null && kept != null) {
            callback.onSuccess(kept.config);
            return;
        }
        HttpUtils.requestLiveConfig().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespLiveConfig>() {
            @Override
            public void onSuccess(RespLiveConfig bean) {
                if (bean.httpRequestSuccess() && bean.config != null) {
                    synchronized (LiveConfigHelper.this) {
                        liveConfig = bean;
                    }
                    if (callback != null) {
                        callback.onSuccess(bean.config);
                    }
                } else if (callback != null) {
                    callback.onFail(bean.getDetail());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                if (callback != null) {
                    callback.onFail(ResourceUtils.getString(R.string.streaming_error));
                }
            }
        });
    }

    /** The PK co-stream profile of the last config; null when none was given. */
    public synchronized RespLiveConfig.PkProfile getPkProfile() {
        return liveConfig == null ? null : liveConfig.pkprofile;
    }
}
