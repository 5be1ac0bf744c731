/*
 * Declares the roles for a family's member list. A view receives the loaded list, and two narrower
 * views stand for the own family and another family. A model fetches the list by family ID, and a
 * presenter loads it.
 */
package com.ixnetor.community.ui.biz.familygroup.constract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.familygroup.FamilyGroupMember;
import com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember;
import com.ixnetor.community.entity.net.familygroup.RespRemoveFamilyGroupMember;

/**
 * The member lists of a family: the own family's (manage) and another's.
 */
public interface FamilyGroupMemberContract {

    interface View extends BaseView {
        void onMemberListResult(RespFamilyGroupMember members);
    }

    interface MyFamilyGroupMemberView extends View {
    }

    interface OtherFamilyGroupMemberView extends View {
        /**
         * Called with the chosen member's uid when the hand-over button on a row is tapped.
         */
        void inviteTransferFamilyGroup(String memberUid);
    }

    interface Model extends BaseModel {
        ObservableWrapper<RespFamilyGroupMember> requestFamilyGroupMemberList(String familyId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadMembers(String familyId);

        /**
         * Does nothing by default. Only a subclass that overrides it acts.
         */
        public void applyBasicSalary(FamilyGroupMember member) {
        }
    }
}
