package com.ixnetor.community.helper.live.filter;

import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.helper.live.streamer.StreamManager;

/**
 * The beauty setting of the anchor's live: type 2 the streamer's built-in beauty, 3 the PG filter
 * with big eyes and slim face. The setting in use is applied to the streamer and kept (as JSON)
 * for the next live.
 */
public class FilterManager {
    private static final String KEY_FILTER_CONFIG = "SHARE_KEY_LIVE_BEAUTY_FILTER_ENTITY";
    private static FilterManager instance;
    private AbsFilterConfig currentFilterConfig;
    private StreamManager streamer;

    private FilterManager() {
    }

    public static synchronized FilterManager getInstance() {
        if (instance == null) {
            instance = new FilterManager();
        }
        return instance;
    }

    /** Takes the kept setting of this type (or the default one) and applies it to the streamer. */
    public void initFilterManager(int filterType, StreamManager streamer) {
        this.streamer = streamer;
        currentFilterConfig = load(filterType);
        setSkinFilter();
    }

    /** The setting in use; null before a live was started. */
    public AbsFilterConfig getCurrentFilterConfig() {
        return currentFilterConfig;
    }

    /** Applies the setting in use (after it was changed) and keeps it. */
    public void setSkinFilter() {
        if (currentFilterConfig == null) {
            return;
        }
        if (streamer != null) {
            streamer.setBeautyFilterConfig(currentFilterConfig);
        }
        SharedPrefUtils.write(KEY_FILTER_CONFIG, JsonUtils.formatToJson(currentFilterConfig));
    }

    private static AbsFilterConfig load(int filterType) {
        String json = SharedPrefUtils.readString(KEY_FILTER_CONFIG);
        if (StringUtils.isNotEmpty(json)) {
            AbsFilterConfig kept = JsonUtils.getBean(AbsFilterConfig.class, json);
            if (kept != null && kept.filterType == filterType) {
                AbsFilterConfig config = JsonUtils.getBean(classOf(filterType), json);
                if (config != null) {
                    return config;
                }
            }
        }
        return newConfig(filterType);
    }

    private static Class<? extends AbsFilterConfig> classOf(int filterType) {
        switch (filterType) {
            case 1:
                return PgFilterConfig.class;
            case 3:
                return PgFilterConfigWithBigEyesSlimFace.class;
            default:
                return QiniuFilterConfig.class;
        }
    }

    private static AbsFilterConfig newConfig(int filterType) {
        switch (filterType) {
            case 1:
                return new PgFilterConfig();
            case 3:
                return new PgFilterConfigWithBigEyesSlimFace();
            default:
                return new QiniuFilterConfig();
        }
    }
}
