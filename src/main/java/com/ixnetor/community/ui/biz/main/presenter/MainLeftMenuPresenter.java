package com.ixnetor.community.ui.biz.main.presenter;

import android.os.Bundle;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.main.contract.MenuContract;

/**
 * The side menu shows the stored profile at once and again after each sync with the server.
 */
public class MainLeftMenuPresenter extends MenuContract.Presenter {

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        syncFromServer();
    }

    /** Shows the profile that is stored for the signed-in user. */
    public void loadData() {
        boolean hasUser = AccountInfoUtils.getCurrentUser() != null;
        view.onLoadDataResult(hasUser, hasUser ? null : "not signed in");
    }

    /** Fetches the profile from the server, then shows it. */
    public void syncFromServer() {
        manage.add(model.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
            @Override
            public void onSuccess(RespSyncMe resp) {
                if (resp.httpRequestSuccess()) {
                    loadData();
                } else {
                    view.onLoadDataResult(false, resp.getDetail());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                view.onLoadDataResult(false, e.getMessage());
            }
        }));
    }
}
