package com.ixnetor.common.rx;

import com.ixnetor.common.util.LogUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * Hears an upload: the stream gives {@link Progress} items while the body is sent (onProgress)
 * and a last one that carries the answer (onSuccess).
 */
public abstract class RxProgressSubscriber<T> extends DisposableObserver<Object> {

    public abstract void onSuccess(T t);

    public void onProgress(long current, long total) {
    }

    public void onCompleted() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object o) {
        if (o instanceof Progress) {
            Progress<T> progress = (Progress<T>) o;
            if (progress.getData() != null) {
                onSuccess(progress.getData());
            } else {
                onProgress(progress.getCurrent(), progress.getTotal());
            }
        } else {
            onSuccess((T) o);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("upload error: " + e);
    }

    @Override
    public void onComplete() {
        onCompleted();
    }

    /** One step of an upload: bytes sent of the total; the last step carries the answer. */
    public static class Progress<T> {
        private final long current;
        private final long total;
        private final T data;

        public Progress(long current, long total, T data) {
            this.current = current;
            this.total = total;
            this.data = data;
        }

        public long getCurrent() {
            return current;
        }

        public long getTotal() {
            return total;
        }

        public T getData() {
            return data;
        }
    }
}
