package com.ixnetor.community.entity.net.familygroup;

/**
 * One member of a family.
 */
public class FamilyGroupMember {
    public String uid;
    public String nickname;
    public String face;
    public int level;
    /** 1 for the leader. */
    public int leader;
    /** 1 once a base salary was applied for this member. */
    public int salary;
}
