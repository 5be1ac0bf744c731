package com.ixnetor.community.ui.biz.familygroup.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.familygroup.RespRemoveFamilyGroupMember;
import com.ixnetor.community.net.HttpUtils;

/**
 * The own family's members: the leader removes members and applies for base salaries.
 */
public class MyFamilyGroupMemberModel extends FamilyGroupMemberModel {

    /** uids joined with "-". */
    public ObservableWrapper<RespRemoveFamilyGroupMember> requestRemoveFamilyGroupMember(String uids) {
        return HttpUtils.requestRemoveFamilyGroupMember(uids);
    }

    public ObservableWrapper<BaseBean> applyBasicSalary(String memberUid) {
        return HttpUtils.applyBasicSalary(memberUid);
    }
}
