/*
 * Runs the settings page's work: clearing caches away from the main thread, and keeping the
 * third-party rows in step with the server. Binding goes through ThirdBindHelper and on success
 * reloads the bound list. A reload first shows every row unbound, then marks each account the
 * server returns. Unbinding tells the view only when the server accepts it.
 */
package com.ixnetor.community.ui.biz.settings.presenter;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.CleanCacheUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ThirdUserInfoBean;
import com.ixnetor.community.entity.net.ThirdAccountBindBean;
import com.ixnetor.community.helper.ThirdBindHelper;
import com.ixnetor.community.ui.biz.settings.contract.SettingContract;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Clears the app's caches, and binds, unbinds and lists the third-party accounts.
 */
public class SettingPresenter extends SettingContract.Presenter {

    /** Clears the caches off the main thread. */
    public void startClearCache() {
        view.showClearCacheProgress();
        manage.add(ObservableWrapper.create((io.reactivex.ObservableOnSubscribe<String>) emitter -> {
            CleanCacheUtil.clearAllCache();
            // The size is read after the clear, so it is what remains; the subscriber ignores it
            // and only hides the progress.
            emitter.onNext(CleanCacheUtil.getAllCashSize());
            emitter.onComplete();
        }).compose(RxSchedulers.io_main()).subscribe(size -> view.hideClearCacheProgress(), e -> view.hideClearCacheProgress()));
    }

    /** Shows the bound accounts; unbound rows stay as they are. */
    public void getBindThirdAccountInfo() {
        manage.add(model.getBindThirdAccountInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<ThirdAccountBindBean>() {
            @Override
            public void onSuccess(ThirdAccountBindBean bean) {
                // A failed answer changes nothing, leaving the rows as they were.
                if (!bean.httpRequestSuccess()) {
                    return;
                }
                // Resets every row first so an account no longer returned shows as unbound; then
                // each returned account is marked bound by its openType, with null for the face
                // image and only the nickname passed.
                view.initShowBindingThird();
                if (bean.account != null) {
                    for (ThirdAccountBindBean.AccountEntity account : bean.account) {
                        view.showBindingThird(account.openType, null, true, account.nickname);
                    }
                }
            }
        }));
    }

    /** Signs in with the platform (1 QQ, 2 WeChat, 3 Weibo) and binds that account to this one. */
    public void bindThirdInfo(int thirdType) {
        ThirdBindHelper.getInstance().bindThirdLoginAccount(thirdType, new ThirdBindHelper.ThirdBindCallBack() {
            @Override
            public void onBindSuccess(ThirdUserInfoBean thirdUserInfoBean) {
                ToastUtils.show(ResourceUtils.getString(R.string.s_bind_success));
                // Reloads the list instead of marking one row, so the screen shows what the server
                // now holds.
                getBindThirdAccountInfo();
            }

            @Override
            public void onBindFailed(String msg) {
                ToastUtils.show(msg);
            }
        }, view);
    }

    public void unBindThirdInfo(int thirdType) {
        manage.add(model.unBindThirdAccount(thirdType).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.httpRequestSuccess()) {
                    // Only the view is told; the bound list is not reloaded here.
                    view.unBindingThirdSuccess();
                } else {
                    bean.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
