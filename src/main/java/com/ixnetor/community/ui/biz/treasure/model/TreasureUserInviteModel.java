/*
 * Requests one page of the users that the current user invited, passing the page number through
 * unchanged.
 */
package com.ixnetor.community.ui.biz.treasure.model;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.invite.RespUserInviteBean;
import com.ixnetor.community.net.HttpUtils;

/**
 * The users the current user invited, paged.
 */
public class TreasureUserInviteModel implements BaseModel {
    public ObservableWrapper<RespUserInviteBean> getUserInviteInfo(int page) {
        return HttpUtils.requestUserInvite(page);
    }
}
