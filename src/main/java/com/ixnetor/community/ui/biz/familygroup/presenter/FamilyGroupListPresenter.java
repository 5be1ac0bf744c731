/*
 * Sends a request to join a family and, on success, updates the family config, marks the family as
 * applied, re-syncs the user's own info, shows a toast and runs the caller's callback. The loading
 * indicator is shown before the request and hidden in each of the three outcomes: success, failure
 * and exception. The request's subscription is added to manage.
 */
package com.ixnetor.community.ui.biz.familygroup.presenter;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.familygroup.FamilyGroupBean;
import com.ixnetor.community.helper.FamilyConfigHelper;
import com.ixnetor.community.ui.biz.familygroup.model.FamilyGroupListModel;

/**
 * Applies to join a family of the list; the family's leader decides.
 */
public class FamilyGroupListPresenter extends BasePresenter<FamilyGroupListModel, BaseView> {

    /**
     * The family object is changed in place, with applied set to 1, so any list holding the same
     * object sees the new value. onApplied runs only on success, after the toast.
     */
    public void joinFamilyGroup(final FamilyGroupBean family, final Runnable onApplied) {
        view.showLoading();
        manage.add(model.requestJoinFamilyGroup(family.familyid).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                view.hideLoading();
                FamilyConfigHelper.getInstance().updateConfigIfNeed(data);
                family.applied = 1;
                // The sync result is ignored. This subscription is not added to manage, so it is
                // not tied to this presenter's other subscriptions.
                com.ixnetor.community.helper.SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new RxCallbackSubscriber<com.ixnetor.community.entity.net.RespSyncMe>() {
                    @Override
                    public void onSuccess(com.ixnetor.community.entity.net.RespSyncMe me) {
                    }
                });
                ToastUtils.show(R.string.family_apply_sent);
                onApplied.run();
            }

            @Override
            public void onFailed(int code, String msg) {
                view.hideLoading();
                toastDetail(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                view.hideLoading();
                // An exception shows a generic failure text, while onFailed passes the server's
                // code and message to toastDetail.
                ToastUtils.show(R.string.request_data_fail);
            }
        }));
    }
}
