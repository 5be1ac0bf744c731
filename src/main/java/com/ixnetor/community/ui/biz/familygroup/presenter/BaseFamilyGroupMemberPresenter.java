/*
 * A presenter that loads a family's members through the model and always reports back to the view
 * once. It passes the reply on success or null after a failure, so the view's handler runs on
 * every outcome.
 */
package com.ixnetor.community.ui.biz.familygroup.presenter;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember;
import com.ixnetor.community.ui.biz.familygroup.constract.FamilyGroupMemberContract;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Loads a family's members into the view.
 */
public class BaseFamilyGroupMemberPresenter extends FamilyGroupMemberContract.Presenter {

    @Override
    public void loadMembers(String familyId) {
        manage.add(model.requestFamilyGroupMemberList(familyId).subscribeUiHttpRequest(new RxCallbackSubscriber<RespFamilyGroupMember>() {
            @Override
            public void onSuccess(RespFamilyGroupMember data) {
                view.onMemberListResult(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
                // Passes null after the error toast, so the view keeps its rows and still runs its
                // follow-up step.
                view.onMemberListResult(null);
            }

            @Override
            public void onException(Throwable e) {
                // Errors thrown by the request get a generic network toast instead of the server's
                // message.
                YzToastUtils.showNetWorkError();
                view.onMemberListResult(null);
            }
        }));
    }
}
