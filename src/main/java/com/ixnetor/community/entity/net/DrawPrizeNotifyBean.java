package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * The latest winners, one ticker line each.
 */
public class DrawPrizeNotifyBean extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
