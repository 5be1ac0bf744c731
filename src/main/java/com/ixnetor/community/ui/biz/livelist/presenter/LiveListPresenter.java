package com.ixnetor.community.ui.biz.livelist.presenter;

import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.community.ui.biz.livelist.contract.LiveListContract;
import com.ixnetor.community.ui.biz.livelist.model.LiveListModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The live list container's presenter.
 */
public class LiveListPresenter extends BasePresenter<LiveListModel, LiveListContract.View> {

    /** Lets the container check its go-live entry again once its pages are up. */
    public void delayCheck() {
        manage.add(Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> view.verifyChangeIcon()));
    }
}
