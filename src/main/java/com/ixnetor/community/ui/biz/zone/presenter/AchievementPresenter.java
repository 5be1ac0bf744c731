/*
 * Asks the model for a user's achievements and hands the result to the view. The subscription is
 * added to manage; success reaches the view only while one is attached, a server failure is
 * toasted from its code and message, and an exception shows the network error toast.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.zone.AchievementListBean;
import com.ixnetor.community.ui.biz.zone.contract.AchievementContract;
import com.ixnetor.community.util.YzToastUtils;

public class AchievementPresenter extends AchievementContract.Presenter {

    @Override
    public void requestAchievement(int uid) {
        manage.add(model.requestAchievement(uid).subscribeUiHttpRequest(new RxCallbackSubscriber<AchievementListBean>() {
            @Override
            public void onSuccess(AchievementListBean bean) {
                if (view != null) {
                    view.requestAchievementResult(bean);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
