package com.ixnetor.community.ui.biz.familygroup.presenter;

/**
 * A family's members; the hand-over invitation is sent by the view itself.
 */
public class OtherFamilyGroupMemberPresenter extends BaseFamilyGroupMemberPresenter {
}
