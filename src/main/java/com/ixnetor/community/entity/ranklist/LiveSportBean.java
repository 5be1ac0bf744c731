/*
 * Carries the room's live task widget answer in one DataBean: its type, page address and room id.
 * The data can be swapped through setData, while the inner fields have getters only.
 */
package com.ixnetor.community.entity.ranklist;

import com.ixnetor.common.base.BaseBean;

/**
 * The room's live task (sport) widget: type 4 carries the page to show.
 */
public class LiveSportBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int type;
        private String weburl;
        private int roomid;

        public int getType() {
            return type;
        }

        public String getWeburl() {
            return weburl;
        }

        public int getRoomid() {
            return roomid;
        }
    }
}
