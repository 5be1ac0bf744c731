/*
 * A model that forwards the family-list and join requests to HttpUtils.
 */
package com.ixnetor.community.ui.biz.familygroup.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.familygroup.RespFamilyGroupList;
import com.ixnetor.community.net.HttpUtils;

/**
 * The families one can join.
 */
public class FamilyGroupListModel implements BaseModel {

    /**
     * page and size are passed through as given.
     */
    public ObservableWrapper<RespFamilyGroupList> requestFamilyGroupList(int page, int size) {
        return HttpUtils.requestFamilyGroupList(page, size);
    }

    /**
     * Asks to join the family with this ID.
     */
    public ObservableWrapper<BaseBean> requestJoinFamilyGroup(String familyId) {
        return HttpUtils.requestJoinFamilyGroup(familyId);
    }
}
