/*
 * Holds province choices in a list that starts empty; its nested RankListEntity is a separate type
 * from the package's rank row class of the same name.
 */
package com.ixnetor.community.entity.ranklist;

import com.ixnetor.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces a rank list can be filtered by.
 */
public class RankListAreaBean extends BaseBean {
    public List<RankListEntity> list = new ArrayList<>();

    public static class RankListEntity {
        public String province;
        public boolean Selected;
        public int id;

        public RankListEntity(String province, boolean selected, int id) {
            this.province = province;
            this.Selected = selected;
            this.id = id;
        }
    }
}
