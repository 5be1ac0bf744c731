/*
 * A model that loads a family's member list through HttpUtils. The subclasses add their own
 * requests.
 */
package com.ixnetor.community.ui.biz.familygroup.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.familygroup.constract.FamilyGroupMemberContract;

/**
 * The members of a family.
 */
public class FamilyGroupMemberModel implements FamilyGroupMemberContract.Model {
    @Override
    public ObservableWrapper<RespFamilyGroupMember> requestFamilyGroupMemberList(String familyId) {
        // Always asks for page 1, so only the first page of members is loaded.
        return HttpUtils.requestFamilyGroupMemberList(familyId, 1);
    }
}
