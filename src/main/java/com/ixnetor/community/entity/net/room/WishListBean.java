package com.ixnetor.community.entity.net.room;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.base.BaseResourceList;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.helper.ResourceListUpdateHelper;

import java.util.ArrayList;

/**
 * Answer of URL_WISH_LIST: the gifts the anchor wishes for in this live, and how many came.
 */
public class WishListBean extends BaseBean {
    public ArrayList<WishListLiveBean> data;

    public static class WishListLiveBean {
        private int gid;
        /** wished */
        private int num;
        /** received so far */
        private int receive;
        /** the last giver */
        private int uid;
        private String face;
        private String desc;
        /** a push carries the changed wish here */
        private WishListLiveBean data;

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getReceive() {
            return receive;
        }

        public void setReceive(int receive) {
            this.receive = receive;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public WishListLiveBean getData() {
            return data != null ? data : this;
        }

        /**
         * The gift from the room's gift list, or null while that list is not loaded.
         */
        public ResourceGiftBean getResourceGiftBean() {
            BaseResourceList list = ResourceListUpdateHelper.getInstance().resourceListMap.get(1);
            if (list == null) {
                return null;
            }
            Object bean = list.findResourceBeanByKey(String.valueOf(gid));
            return bean instanceof ResourceGiftBean ? (ResourceGiftBean) bean : null;
        }
    }
}
