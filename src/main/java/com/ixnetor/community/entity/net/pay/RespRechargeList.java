package com.ixnetor.community.entity.net.pay;

import com.ixnetor.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The recharge items on offer.
 */
public class RespRechargeList extends BaseBean {
    public List<RechargeItem> list = new ArrayList<>();

    public static class RechargeItem {
        public int id;
        public int diamond;
        /** Yuan. */
        public float price;
        /** 1 when the first recharge doubles the diamonds. */
        public int doubled;
        public int give;
    }
}
