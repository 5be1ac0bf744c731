package com.ixnetor.community.entity.net.familygroup;

/**
 * One family in the family list.
 */
public class FamilyGroupBean {
    public String familyid;
    public String name;
    public String logo;
    public String leadername;
    public int membernum;
    /** 1 once the user asked to join. */
    public int applied;
}
