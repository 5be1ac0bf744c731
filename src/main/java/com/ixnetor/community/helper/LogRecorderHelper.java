package com.ixnetor.community.helper;

import android.content.Context;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.community.net.HttpUtils;

/**
 * Sends the app's statistics records: a start of the app (URL_NORMAL_LOG) and each share and its
 * result (URL_SHARE_LOG).
 */
public class LogRecorderHelper {

    /** A share was asked for. */
    public static final int ShareMode_Request = 1;
    /** A share went out. */
    public static final int ShareMode_Success = 2;

    /** The share channels, by their record value. */
    public enum MODE {
        MODE_WEIXIN(1), MODE_PENGYOUQUAN(2), MODE_WEIBO(3), MODE_QQ(4), MODE_QQ_ZONE(5);

        public final int value;

        MODE(int value) {
            this.value = value;
        }
    }

    private static LogRecorderHelper instance;

    private LogRecorderHelper() {
    }

    public static synchronized LogRecorderHelper getInstance() {
        if (instance == null) {
            instance = new LogRecorderHelper();
        }
        return instance;
    }

    /**
     * Records a start of the app (the first run sends it); on success the first run is over.
     * msg: an extra text, may be null.
     */
    public void logNormal(Context context, String msg) {
        HttpUtils.logNormal(SystemTool.getAppVersionName(context), msg).subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.httpRequestSuccess()) {
                    SettingManager.getInstance().setFirstRunToFalse();
                }
            }
        });
    }

    /** Records a share request or result of a channel (null: unknown channel, 0) for a room. */
    public void logShare(MODE mode, int shareMode, String roomid, int stype) {
        HttpUtils.logShare(mode == null ? 0 : mode.value, shareMode, roomid, stype).subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
            }
        });
    }
}
