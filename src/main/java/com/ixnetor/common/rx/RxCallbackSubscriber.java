package com.ixnetor.common.rx;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Hears a request: a successful answer (code 1, or any item that is not a BaseBean) goes to
 * onSuccess; an answer with another code goes to onFialed and by default on to
 * onFailed(code, msg); a network or parse error goes to onException.
 */
public abstract class RxCallbackSubscriber<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T t);

    /** An answer whose code is not success. */
    public void onFialed(T t) {
        BaseBean bean = (BaseBean) t;
        onFailed(bean.code, bean.msg);
    }

    public void onFailed(int code, String msg) {
        LogUtils.e("request failed: " + code + " " + msg);
    }

    public void onException(Throwable e) {
        LogUtils.e("request error: " + e);
    }

    /** A failure given as a Throwable (the stream's errors go to onException). */
    public void onFailed(Throwable e) {
        LogUtils.e("request failed: " + e);
    }

    /** Shows the server's message of a failed answer. */
    public void toastDetail(int code, String msg) {
        ToastUtils.show(StringUtils.isEmpty(msg) ? "code:" + code : msg);
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseBean && !((BaseBean) t).httpRequestSuccess()) {
            onFialed(t);
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onException(e);
    }

    @Override
    public void onComplete() {
    }
}
