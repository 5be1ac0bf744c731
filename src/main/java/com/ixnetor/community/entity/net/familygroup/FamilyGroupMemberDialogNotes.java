package com.ixnetor.community.entity.net.familygroup;

/**
 * Reminder shown to a leader whose family has too few members: the deadline and its text.
 */
public class FamilyGroupMemberDialogNotes {
    public long times;
    public String tips;
}
