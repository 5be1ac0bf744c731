package com.ixnetor.common.rx;

import io.reactivex.observers.DisposableObserver;

/**
 * An Observer kept in the screen's RxManage; an error is handed on as its message (onFail).
 */
public abstract class RxCommonSubscriber<T> extends DisposableObserver<T> {
    private final RxManage manage;

    public RxCommonSubscriber(RxManage manage) {
        this.manage = manage;
    }

    @Override
    protected void onStart() {
        if (manage != null) manage.add(this);
    }

    public abstract void onFail(String message);

    @Override
    public void onError(Throwable e) {
        onFail(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
