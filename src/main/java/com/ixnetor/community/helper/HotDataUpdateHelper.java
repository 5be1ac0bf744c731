package com.ixnetor.community.helper;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.net.RespHotDataVersion;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;

/**
 * The app's "hot data" (level table, banners): fetched from the server by type, stored under a
 * key per type, and fetched again when the server's version of a type changes (checkUpdate).
 */
public class HotDataUpdateHelper {

    public enum HotDataType {
        LEVEL_DATA("hot_data_level_version2", HttpUrls.URL_HOT_DATA_LEVEL),
        BANNER_DATA("hot_data_banner_version2", HttpUrls.URL_HOT_DATA_BANNER);

        final String key;
        final String url;

        HotDataType(String key, String url) {
            this.key = key;
            this.url = url;
        }
    }

    public interface HotDataCallback<T> {
        void success(T data);

        void fail();
    }

    private static HotDataUpdateHelper instance;

    private HotDataUpdateHelper() {
    }

    public static synchronized HotDataUpdateHelper getInstance() {
        if (instance == null) {
            instance = new HotDataUpdateHelper();
        }
        return instance;
    }

    /** The key the data of the type is stored under. */
    public String getDataKeyByType(HotDataType type) {
        return type.key;
    }

    public void saveHotDataBean(Object data, String key) {
        if (data != null) {
            SharedPrefUtils.write(key, JsonUtils.formatToJson(data));
        }
    }

    public void deleteOldData(String key) {
        SharedPrefUtils.remove(key);
    }

    /** The stored data of the type, or null. */
    public <T> T getHotDataObjByType(Class<T> cls, HotDataType type) {
        String json = SharedPrefUtils.readString(type.key);
        return StringUtils.isEmpty(json) ? null : JsonUtils.getBean(cls, json);
    }

    /** The stored data of the type, or the server's when none is stored. */
    public <T> void getHotDataObjByType(Class<T> cls, HotDataType type, HotDataCallback<T> callback) {
        T stored = getHotDataObjByType(cls, type);
        if (stored != null) {
            callback.success(stored);
        } else {
            updateHotDataByType(cls, callback, type);
        }
    }

    /** Fetches the data of the type from the server and stores it; the callback hears the result. */
    public <T> void updateHotDataByType(final Class<T> cls, final HotDataCallback<T> callback, final HotDataType type) {
        HttpUtils.requestHotData(type.url, cls).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<T>() {
            @Override
            public void onSuccess(T data) {
                if (data instanceof com.ixnetor.common.base.BaseBean && !((com.ixnetor.common.base.BaseBean) data).httpRequestSuccess()) {
                    if (callback != null) callback.fail();
                    return;
                }
                saveHotDataBean(data, type.key);
                if (callback != null) callback.success(data);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                if (callback != null) callback.fail();
            }
        });
    }

    /**
     * As updateHotDataByType; with storedFirst the stored data (if any) is handed over first and
     * the server's follows.
     */
    public <T> void updateHotDataByType2(Class<T> cls, HotDataCallback<T> callback, HotDataType type, boolean storedFirst) {
        if (storedFirst) {
            T stored = getHotDataObjByType(cls, type);
            if (stored != null && callback != null) {
                callback.success(stored);
            }
        }
        updateHotDataByType(cls, callback, type);
    }

    /** Asks the server for the version of each type; a type whose version changed is fetched again. */
    public void checkUpdate() {
        HttpUtils.requestHotDataVersion().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespHotDataVersion>() {
            @Override
            public void onSuccess(RespHotDataVersion resp) {
                if (!resp.httpRequestSuccess()) {
                    return;
                }
                refreshIfChanged(HotDataType.LEVEL_DATA, resp.level, com.ixnetor.community.entity.net.LevelHotData.class);
                refreshIfChanged(HotDataType.BANNER_DATA, resp.banner, com.ixnetor.community.entity.net.BannerHotData.class);
            }
        });
    }

    private <T> void refreshIfChanged(final HotDataType type, final String version, Class<T> cls) {
        final String versionKey = type.key + "_v";
        if (version == null || version.equals(SharedPrefUtils.readString(versionKey))) {
            return;
        }
        updateHotDataByType(cls, new HotDataCallback<T>() {
            @Override
            public void success(T data) {
                SharedPrefUtils.write(versionKey, version);
            }

            @Override
            public void fail() {
            }
        }, type);
    }
}
