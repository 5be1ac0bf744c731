/*
 * An Observer that registers itself with an RxManage once subscribed, so clearing that manage
 * disposes it; errors are only logged and completion is ignored.
 */
package com.ixnetor.common.rx;

import com.ixnetor.common.util.LogUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * An Observer whose subscription is kept in the screen's RxManage.
 */
public abstract class RxSubscriber<T> extends DisposableObserver<T> {
    private final RxManage manage;

    public RxSubscriber(RxManage manage) {
        this.manage = manage;
    }

    @Override
    protected void onStart() {
        // Runs on subscription; with a null manage the observer is simply not tracked.
        if (manage != null) manage.add(this);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("error: " + e);
    }

    @Override
    public void onComplete() {
    }
}
