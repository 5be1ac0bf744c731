package com.ixnetor.community.entity.net;

import com.ixnetor.community.entity.base.BaseResourceList;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A gift list (room, chat, call or bag gifts): all gifts in data, grouped by tab.
 */
public class RespGiftList extends BaseResourceList<ResourceGiftBean> {
    /** the version sent is still the newest */
    public static final int CODE_NEWEST_DATA = 2;

    public List<ResourceGiftBean> data;
    public List<GiftTabBean> tab;
    public String md5;

    @Override
    public List<ResourceGiftBean> getResourceList() {
        return data;
    }

    @Override
    public String resourceListKey() {
        return md5;
    }

    public String getMd5() {
        return md5;
    }

    public List<GiftTabBean> getTab() {
        if (tab == null) {
            tab = new ArrayList<>();
        }
        return tab;
    }

    /**
     * Position of the first gift with an award (richnum), 0 when none.
     */
    public int getAwardGiftPosition() {
        if (data == null) {
            return 0;
        }
        for (int i = 0; i < data.size(); i++) {
            String richnum = data.get(i).richnum;
            if (richnum != null && !richnum.isEmpty() && !"0".equals(richnum)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return "RespGiftList{code=" + code + ", md5=" + md5 + ", gifts=" + (data == null ? 0 : data.size()) + "}";
    }
}
