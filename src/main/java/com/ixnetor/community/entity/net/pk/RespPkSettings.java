package com.ixnetor.community.entity.net.pk;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of URL_PK_CONFIG_INFO: the anchor's PK invitation setting (select) and the choices.
 */
public class RespPkSettings extends BaseBean {
    public int select;
    public List<Item> list;

    public static class Item {
        public int type;
        public String content;
    }
}
