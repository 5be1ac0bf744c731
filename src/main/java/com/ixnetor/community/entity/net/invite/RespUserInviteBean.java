/*
 * Wraps one page of invited users so the pull-to-refresh controller can read them through
 * getPageData.
 */
package com.ixnetor.community.entity.net.invite;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.helper.PullToRefreshDataController;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of invited users.
 */
public class RespUserInviteBean extends BaseBean implements PullToRefreshDataController.PageData<InviteDetialBean> {
    private List<InviteDetialBean> data;

    @Override
    public List<InviteDetialBean> getPageData() {
        // A null data becomes a new empty list instead of being returned as null.
        return data == null ? new ArrayList<>() : data;
    }
}
