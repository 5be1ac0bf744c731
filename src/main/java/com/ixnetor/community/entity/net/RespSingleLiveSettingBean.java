package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * The user's 1:1 call settings (URL_GET_SINGLE_LIVE_SUER_SETTING_DATA) and the seconds of video
 * calls taken so far.
 */
public class RespSingleLiveSettingBean extends BaseBean {
    private ResultBean result;
    private long time;

    public ResultBean getResult() {
        return result;
    }

    public long getTime() {
        return time;
    }

    public static class ResultBean {
        /** Voice calls: 1 on, 0 off. */
        private int audioSwitch;
        /** Video calls: 1 on, 0 off. */
        private int videoSwitch;
        /** Diamonds a minute. */
        private int audioPrice;
        private int videoPrice;
        /** 0 none, 1 voice, 2 video. */
        private int defaultType;
        /** Random video matching: 1 on. */
        private int videomatch;

        public int getAudioSwitch() {
            return audioSwitch;
        }

        public int getVideoSwitch() {
            return videoSwitch;
        }

        public int getAudioPrice() {
            return audioPrice;
        }

        public int getVideoPrice() {
            return videoPrice;
        }

        public int getDefaultType() {
            return defaultType;
        }

        public int getVideomatch() {
            return videomatch;
        }
    }
}
