package com.ixnetor.common.rx;

import com.ixnetor.common.util.LogUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Hears a request: every answer goes to onSuccess (the caller reads its code), a network or parse
 * error to onFailed.
 */
public abstract class HttpRxCallbackSubscriber<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T t);

    public void onFailed(Throwable e) {
        LogUtils.e("request error: " + e);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e);
    }

    @Override
    public void onComplete() {
    }
}
