package com.ixnetor.community.entity.net;

import com.ixnetor.community.entity.hotdata.ResourceGiftBean;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of the gift panel: tid -1 bag, 1 normal, 2 guard, 3 draw.
 */
public class GiftTabBean implements Serializable {
    public int tid;
    public String name;
    public List<ResourceGiftBean> data;

    public int getTab() {
        return tid;
    }
}
