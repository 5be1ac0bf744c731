package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * The prizes of one draw and the diamond balance after it.
 */
public class RespLuckDrawWinAwardEntity extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String diamond;
        private List<ListBean> list;

        public String getDiamond() {
            return diamond;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /** Cell of the prize on the turntable, 0 to 9. */
            private int index;
            /** 1 and 2 gifts (2 goes to the backpack), 3 points, 4 diamonds. */
            private int type;
            /** 2 is a big prize. */
            private int grade;
            private int showrich;
            /** Days the gift keeps, -1 for ever. */
            private int expiretime;
            private int giftnums;
            private String giftname;
            private String image;

            public int getIndex() {
                return index;
            }

            public int getType() {
                return type;
            }

            public int getGrade() {
                return grade;
            }

            public int getShowrich() {
                return showrich;
            }

            public int getExpiretime() {
                return expiretime;
            }

            public int getGiftnums() {
                return giftnums;
            }

            public String getGiftname() {
                return giftname;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
