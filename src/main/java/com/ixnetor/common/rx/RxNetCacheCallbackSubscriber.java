package com.ixnetor.common.rx;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.NetworkUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Hears a request that may answer from the cache first: the stream gives the cached answer (if
 * any) and then the network's. Every item but the last is reported with fromCache true, the last
 * one with false. An answer whose code is not success goes to onFailed; errors to onException.
 */
public abstract class RxNetCacheCallbackSubscriber<T> extends DisposableObserver<T> {
    private T pending;

    public abstract void onRequestAndCache(boolean fromCache, T t);

    public void onFailed(int code, String msg) {
        LogUtils.e("request failed: " + code + " " + msg);
    }

    public void onException(Throwable e) {
        LogUtils.e("request error: " + e);
    }

    /** With a network at hand the network's answer is preferred to the cached one. */
    public boolean isNetBeforeCache() {
        return NetworkUtils.isNetConnected();
    }

    private void deliver(boolean fromCache, T t) {
        if (t instanceof BaseBean && !((BaseBean) t).httpRequestSuccess()) {
            if (!fromCache) onFailed(((BaseBean) t).code, ((BaseBean) t).msg);
        } else {
            onRequestAndCache(fromCache, t);
        }
    }

    @Override
    public void onNext(T t) {
        if (pending != null) deliver(true, pending);
        pending = t;
    }

    @Override
    public void onError(Throwable e) {
        if (pending != null) deliver(true, pending);
        pending = null;
        onException(e);
    }

    @Override
    public void onComplete() {
        if (pending != null) deliver(false, pending);
        pending = null;
    }
}
