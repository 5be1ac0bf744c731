package com.ixnetor.community.entity.net.familygroup;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer to removing members; curnum is the member count after it.
 */
public class RespRemoveFamilyGroupMember extends BaseBean {
    public int curnum;
}
