package com.ixnetor.community.helper;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.community.entity.net.familygroup.RespFamilyConfig;
import com.ixnetor.community.net.HttpUtils;

/**
 * Which family actions the user may take (URL_FAMILY_CONFIG), kept until a family action
 * succeeds.
 */
public class FamilyConfigHelper {

    private static FamilyConfigHelper instance;
    private RespFamilyConfig config;

    private FamilyConfigHelper() {
    }

    public static synchronized FamilyConfigHelper getInstance() {
        if (instance == null) {
            instance = new FamilyConfigHelper();
        }
        return instance;
    }

    /**
     * The kept config, or the server's when none is kept or refresh; the callback may be null
     * (then the config is only fetched and kept).
     */
    public void getConfig(final ConfigCallBack callBack, boolean refresh) {
        RespFamilyConfig known = config;
        if (known != null && !refresh) {
            if (callBack != null) callBack.onSuccess(known);
            return;
        }
        HttpUtils.requestFamilyConfig().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespFamilyConfig>() {
            @Override
            public void onSuccess(RespFamilyConfig resp) {
                if (resp.httpRequestSuccess()) {
                    config = resp;
                    if (callBack != null) callBack.onSuccess(resp);
                } else if (callBack != null) {
                    callBack.onFail(resp.getDetail());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                if (callBack != null) callBack.onFail(e.getMessage());
            }
        });
    }

    /** After a family action: a success changes what the user may do, so the config is fetched again. */
    public void updateConfigIfNeed(BaseBean result) {
        if (result != null && result.httpRequestSuccess()) {
            config = null;
            getConfig(null, true);
        }
    }

    public interface ConfigCallBack {
        void onSuccess(RespFamilyConfig configBean);

        void onFail(String errorMsg);
    }
}
