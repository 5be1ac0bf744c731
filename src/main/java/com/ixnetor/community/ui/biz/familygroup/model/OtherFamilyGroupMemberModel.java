/*
 * A member-list model that adds the request inviting a member to take over the family.
 */
package com.ixnetor.community.ui.biz.familygroup.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.net.HttpUtils;

/**
 * A family's members with the hand-over invitation.
 */
public class OtherFamilyGroupMemberModel extends FamilyGroupMemberModel {

    /**
     * Sends only the member's uid.
     */
    public ObservableWrapper<BaseBean> requestInviteTransferFamilyGroup(String memberUid) {
        return HttpUtils.requestInviteTransferFamilyGroup(memberUid);
    }
}
