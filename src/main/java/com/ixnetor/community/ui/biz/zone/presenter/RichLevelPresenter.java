/*
 * When the page is created, asks the model once for the current user's wealth level data. On
 * success it passes the level with the current user's face picture, the wealth figures and, when
 * present, the privilege list to the view. A failure shows the server's detail toast, and an
 * exception shows a network error toast.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import android.os.Bundle;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.zone.LevelPrivilegesBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.zone.contract.RichLevelContract;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Loads the own wealth level and the level privileges when the page is created.
 */
public class RichLevelPresenter extends RichLevelContract.Presenter {

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        manage.add(model.getRichLevel().subscribeUiHttpRequest(new RxCallbackSubscriber<LevelPrivilegesBean>() {
            @Override
            public void onSuccess(LevelPrivilegesBean bean) {
                // The response is dropped when no view is attached, so none of the display calls
                // run.
                if (view == null) {
                    return;
                }
                view.displayRichLevel(bean.getLevel(), UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face));
                // Passes the current wealth together with the wealth values of this level and the
                // next, in that order.
                view.displayLevel(bean.getRich(), bean.getLevelRich(), bean.getNextLevelRich());
                // A null privilege list skips that call, so the view never receives null here.
                if (bean.getPrivileges() != null) {
                    view.displayRichPrivileges(bean.getPrivileges());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                // Exceptions get a generic network error toast rather than any message from the
                // throwable.
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
