package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of URL_GET_USER_CONFIG: the per-user configuration (web pages of the turntables, what is
 * shown, the share texts of a live and the barrage prices).
 */
public class RespUserConfig extends BaseBean {
    public String zoneTurnplateUrl;
    public String webTurnplateUrl;
    public double webTurnplateHeightRatio;
    public int videoRate;
    public int showRich;
    public int showZhaiLevel;
    public MediaControl mediaControl;
    public List<LiveshareEntity> liveshare;
    public List<BarrageEntity> barrage;

    public static class MediaControl {
        public int showMedia;
        public int zoneshowMedia;
        public int isfree;
    }

    /** A share text: stype 1 the anchor's, 2 a viewer's. */
    public static class LiveshareEntity {
        public int stype;
        public String title;
        public String content;
        public String url;
        public String img;
    }

    /** A barrage kind (0 normal, 1 colored, 2 full screen): price, cool-down, shown state, level needed. */
    public static class BarrageEntity {
        public int type;
        public int price;
        public int cdtime;
        public int state = 1;
        public int level;
    }
}
