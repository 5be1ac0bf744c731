package com.ixnetor.community.ui.biz.livelist.listener;

import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.helper.BDLocationManager;

/**
 * Keeps the position that the lists located ("latitude,longitude" under KEY_LOCATION) for the
 * nearby and same-city requests. A failed location keeps the last one.
 */
public class GetLocationCallBack implements BDLocationManager.BDLocationCallBack {
    public static final String KEY_LOCATION = "location_str";

    @Override
    public void onLocationCallBack(boolean isScuess, BDLocationManager.LocationBean bdLocationBean) {
        if (isScuess && bdLocationBean != null) {
            SharedPrefUtils.write(KEY_LOCATION, bdLocationBean.getLocationStr());
        }
    }
}
