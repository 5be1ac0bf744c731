/*
 * Sends the leader's base-salary application for one member through the model, using the member's
 * uid. On success it sets the member's salary to 1 and shows a success toast; on failure it shows
 * the server's code and message.
 */
package com.ixnetor.community.ui.biz.familygroup.presenter;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.familygroup.FamilyGroupMember;
import com.ixnetor.community.ui.biz.familygroup.model.MyFamilyGroupMemberModel;

/**
 * The own family's members; the leader applies for a member's base salary.
 */
public class MyFamilyGroupMemberPresenter extends BaseFamilyGroupMemberPresenter {

    @Override
    public void applyBasicSalary(final FamilyGroupMember member) {
        // The cast requires the model bound to this presenter to be a MyFamilyGroupMemberModel;
        // any other model type throws ClassCastException here.
        manage.add(((MyFamilyGroupMemberModel) model).applyBasicSalary(member.uid).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Only the member object is changed; the presenter does not tell the view, so a
                // row shows the new value only once it is rebound.
                member.salary = 1;
                ToastUtils.show(R.string.op_succ);
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
            }
        }));
    }
}
