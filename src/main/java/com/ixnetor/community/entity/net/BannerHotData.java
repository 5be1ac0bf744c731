package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The banners of the hot lists ("hot data" of type banner).
 */
public class BannerHotData extends BaseBean {
    private List<BannerData> data;

    public List<BannerData> getData() {
        return data;
    }

    public void setData(List<BannerData> data) {
        this.data = data;
    }

    /**
     * One banner: its picture, where a tap goes (type 1 a web page at url, type 2 the room of
     * roomid) and the time it shows (yyyy-MM-dd HH:mm:ss; empty: always).
     */
    public static class BannerData implements Serializable {
        private String imgurl;
        private String url;
        private int type;
        private int roomid;
        private String title;
        private String starttime;
        private String endtime;

        public String getImgurl() {
            return imgurl;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public int getRoomid() {
            return roomid;
        }

        public String getTitle() {
            return title;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
