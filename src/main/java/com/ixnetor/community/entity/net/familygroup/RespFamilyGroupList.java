/*
 * Wraps one page of families so the pull-to-refresh controller can read its rows through
 * getPageData.
 */
package com.ixnetor.community.entity.net.familygroup;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.helper.PullToRefreshDataController;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of families.
 */
public class RespFamilyGroupList extends BaseBean implements PullToRefreshDataController.PageData<FamilyGroupBean> {
    public List<FamilyGroupBean> data = new ArrayList<>();

    @Override
    public List<FamilyGroupBean> getPageData() {
        // A null data, such as when the answer carried no list, gives a fresh empty list, so this
        // method never returns null.
        return data == null ? new ArrayList<>() : data;
    }
}
