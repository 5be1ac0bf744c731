package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * The ten prizes of one draw area, the diamonds one spin costs and the balance from which the
 * advanced area is offered first.
 */
public class RespLuckDrawListEntity extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int threshold;
        private int version;
        private int price;
        private List<ListBean> list;

        public int getThreshold() {
            return threshold;
        }

        public int getVersion() {
            return version;
        }

        public int getPrice() {
            return price;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private int id;
        private String name;
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
