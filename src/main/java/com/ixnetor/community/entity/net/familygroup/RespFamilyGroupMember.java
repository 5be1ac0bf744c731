package com.ixnetor.community.entity.net.familygroup;

import com.ixnetor.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of a family with the family's member rules.
 */
public class RespFamilyGroupMember extends BaseBean {
    public List<FamilyGroupMember> data = new ArrayList<>();
    public int curnum;
    public int neednum;
    /** Seconds left to reach neednum. */
    public long exptime;
    public String protecttime;
    public String protecttips;
    public FamilyGroupMemberDialogNotes notes;
}
