/*
 * Wraps a server answer's list of anchors; each AnchorEntity exposes only getters.
 */
package com.ixnetor.community.entity.biz;

import com.ixnetor.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended anchors shown as swipe cards.
 */
public class GetReconmmendAnchorList extends BaseBean {
    /**
     * Stays null when the answer has no list; read it through getList.
     */
    private List<AnchorEntity> list;

    public List<AnchorEntity> getList() {
        // Never returns null: an absent list yields a new empty ArrayList on each call, so adding
        // to that result does not change this bean.
        return list == null ? new ArrayList<>() : list;
    }

    public static class AnchorEntity {
        private int uid;
        private String nickname;
        private String face;
        private String sign;
        private int level;
        private int live;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFace() {
            return face;
        }

        public String getSign() {
            return sign;
        }

        public int getLevel() {
            return level;
        }

        public int getLive() {
            return live;
        }
    }
}
