package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.io.Serializable;

/**
 * Answer of URL_LIVE_CONFIG: how the anchor's stream is encoded (config) and the profile of the
 * co-stream during a PK (pkprofile, may be absent).
 */
public class RespLiveConfig extends BaseBean {
    public ConfigBean config;
    public PkProfile pkprofile;

    /**
     * The push stream: frame rate, bitrates (kbps), bitrate mode (-1 off, 0 auto, 1 manual),
     * quality (0/1 480p, 2 540p, 3 720p), coding (1 software), whether the beauty filter is used.
     */
    public static class ConfigBean implements Serializable {
        public int fps = 20;
        public int bitrate = 800;
        public int bitmode = 0;
        public int maxbitrate = 1200;
        public int minbitrate = 400;
        public int quality = 2;
        public int coding = 0;
        public String encoder;
        public int isbeautyfilter;
    }

    /**
     * The PK co-stream: where the mixed stream goes, its frame rate, size, bitrate, the channel and
     * the anchor's uid in it.
     */
    public static class PkProfile implements Serializable {
        public String publishUrl;
        public int fps;
        public int finalWidth;
        public int finalHeight;
        public int agoraUid;
        public String chanelId;
        public int targetbitrate;

        public PkProfile(String publishUrl, int fps, int finalWidth, int finalHeight, int agoraUid, String chanelId, int targetbitrate) {
            this.publishUrl = publishUrl;
            this.fps = fps;
            this.finalWidth = finalWidth;
            this.finalHeight = finalHeight;
            this.agoraUid = agoraUid;
            this.chanelId = chanelId;
            this.targetbitrate = targetbitrate;
        }
    }
}
