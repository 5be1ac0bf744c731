package com.ixnetor.community.helper;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.entity.net.RespYouthModel;
import com.ixnetor.community.net.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The youth mode of the signed-in user (URL_YOUTH_MODEL_HOME_PAGE): STATE_NONE the mode is not
 * offered, STATE_OFF offered and off, STATE_ON on. The last known state is stored.
 */
public class YouthModelHelper {

    public static final int STATE_NONE = 0;
    public static final int STATE_OFF = 1;
    public static final int STATE_ON = 2;
    private static final String KEY_STATE = "youth_model_state";
    private static YouthModelHelper instance;

    private YouthModelHelper() {
    }

    public static synchronized YouthModelHelper getInstance() {
        if (instance == null) {
            instance = new YouthModelHelper();
        }
        return instance;
    }

    public int getYouthModeState() {
        return SharedPrefUtils.readInt(KEY_STATE, STATE_NONE);
    }

    public void setYouthModeState(int state) {
        SharedPrefUtils.write(KEY_STATE, state);
    }

    /** Fetches the state from the server and stores it. */
    public void syncState() {
        HttpUtils.requestYouthModelState().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespYouthModel>() {
            @Override
            public void onSuccess(RespYouthModel resp) {
                if (resp.httpRequestSuccess()) {
                    setYouthModeState(resp.state);
                }
            }
        });
    }

    /** Today as yyyy-MM-dd (the key of once-a-day things). */
    public String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
