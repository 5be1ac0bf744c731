package com.ixnetor.community.entity.zone;

import com.ixnetor.common.base.BaseBean;

/**
 * The diamonds a nickname change costs.
 */
public class NickNameBean extends BaseBean {
    private String price;

    public String getPrice() {
        return price;
    }
}
