/*
 * Holds a user's vehicles as a list of entries, each with an id, name, resource and equip flag.
 * The list and every entry field have getters only, and the list is null when absent.
 */
package com.ixnetor.community.entity.zone;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * A user's garage: the vehicles and which one the user drives (equip 1).
 */
public class ZuojiaListBean extends BaseBean {
    private List<ZuojiaBean> list;

    public List<ZuojiaBean> getList() {
        return list;
    }

    public static class ZuojiaBean {
        private int id;
        private String name;
        private String resource;
        private int equip;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getResource() { return resource; }
        public int getEquip() { return equip; }
    }
}
