package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * The point store of one draw area: the user's points, when they are cleared and the goods.
 */
public class DrawPrizeStoreBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int point;
        /** Seconds until the points are cleared. */
        private long cleartime;
        private List<ListBean> list;

        public int getPoint() {
            return point;
        }

        public long getCleartime() {
            return cleartime;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private int id;
        private String name;
        private String image;
        /** Points one item costs. */
        private int price;
        private int stock;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }
    }
}
