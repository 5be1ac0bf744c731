package com.ixnetor.community.helper;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.net.HttpUtils;

/**
 * The server's per-user configuration (URL_GET_USER_CONFIG): kept in memory and stored, fetched
 * again on each sync.
 */
public class UserConfigHelper {

    private static final String KEY_USER_CONFIG = "user_config";
    private static UserConfigHelper instance;
    private RespUserConfig config;

    private UserConfigHelper() {
    }

    public static synchronized UserConfigHelper getInstance() {
        if (instance == null) {
            instance = new UserConfigHelper();
        }
        return instance;
    }

    /** The config that is known (the stored one before the first sync); a blank one when none. */
    public synchronized RespUserConfig getConfig() {
        if (config == null) {
            String json = SharedPrefUtils.readString(KEY_USER_CONFIG);
            if (StringUtils.isNotEmpty(json)) {
                config = JsonUtils.getBean(RespUserConfig.class, json);
            }
        }
        return config != null ? config : new RespUserConfig();
    }

    /** The config that is known, or the server's when none is known yet. */
    public void getUserConfig(ConfigGetterListener listener) {
        RespUserConfig known;
        synchronized (this) {
            known = config;
        }
        if (known != null) {
            if (listener != null) listener.onSuccess(known);
        } else {
            startSyncConfig(listener);
        }
    }

    /** Fetches the config from the server; the listener (may be null) hears the result. */
    public void startSyncConfig(final ConfigGetterListener listener) {
        HttpUtils.requestUserConfig().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespUserConfig>() {
            @Override
            public void onSuccess(RespUserConfig resp) {
                if (resp.httpRequestSuccess()) {
                    synchronized (UserConfigHelper.this) {
                        config = resp;
                    }
                    SharedPrefUtils.write(KEY_USER_CONFIG, JsonUtils.formatToJson(resp));
                    if (listener != null) listener.onSuccess(resp);
                } else if (listener != null) {
                    listener.onFail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                if (listener != null) listener.onFail();
            }
        });
    }

    /** Whether the users' zhai level icons show (in chat lines and notices). */
    public boolean showZhaiLevel() {
        return getConfig().showZhaiLevel == 1;
    }

    public interface ConfigGetterListener {
        void onSuccess(RespUserConfig respUserConfig);

        void onFail();
    }
}
