package com.ixnetor.common.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A request's stream (RxJava 2 Observable) with the ways the app subscribes to it: the request
 * runs on the io threads and the subscriber hears the results on the main thread. Each returns
 * the Disposable that cancels the request. An Observable is wrapped with the constructor.
 */
public class ObservableWrapper<T> extends Observable<T> {
    private final Observable<T> source;

    public ObservableWrapper(Observable<T> source) {
        this.source = source;
    }

    public static <T> ObservableWrapper<T> create(ObservableOnSubscribe<T> source) {
        return new ObservableWrapper<>(Observable.create(source));
    }

    public static <T> ObservableWrapper<T> just(T item) {
        return new ObservableWrapper<>(Observable.just(item));
    }

    /** The stream as a plain Observable (for flatMap and the like). */
    public Observable<T> observable() {
        return source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** Keeps the wrapper through a thread switch of {@link RxSchedulers#io_main()}. */
    public ObservableWrapper<T> compose(RxSchedulers.IoMain<T> transformer) {
        return new ObservableWrapper<>(Observable.wrap(transformer.apply(source)));
    }

    @SuppressWarnings("unchecked")
    public Disposable subscribeUiHttpRequest(RxCallbackSubscriber<?> subscriber) {
        ui().subscribe((Observer<Object>) subscriber);
        return (Disposable) subscriber;
    }

    @SuppressWarnings("unchecked")
    public Disposable subscribeUiHttpRequest(HttpRxCallbackSubscriber<?> subscriber) {
        ui().subscribe((Observer<Object>) subscriber);
        return (Disposable) subscriber;
    }

    @SuppressWarnings("unchecked")
    public Disposable subscribeUiHttpRequest(RxNetCacheCallbackSubscriber<?> subscriber) {
        ui().subscribe((Observer<Object>) subscriber);
        return (Disposable) subscriber;
    }

    public Disposable subscribeHttpRequest(RxCallbackSubscriber<?> subscriber) {
        return subscribeUiHttpRequest(subscriber);
    }

    public Disposable subscribeHttpRequest(HttpRxCallbackSubscriber<?> subscriber) {
        return subscribeUiHttpRequest(subscriber);
    }

    /**
     * As subscribeUiHttpRequest, but a failed request is tried again up to `times` more times,
     * delayMillis apart, before the subscriber hears the failure.
     */
    public Disposable autoRetryHttpUi(final int times, final long delayMillis, HttpRxCallbackSubscriber<?> subscriber) {
        final AtomicInteger tries = new AtomicInteger();
        Observable<T> retrying = source.retryWhen(errors -> errors.flatMap(e -> tries.incrementAndGet() <= times
                ? Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                : Observable.<Long>error(e)));
        return new ObservableWrapper<>(retrying).subscribeUiHttpRequest(subscriber);
    }

    @SuppressWarnings("unchecked")
    private Observable<Object> ui() {
        return ((Observable<Object>) this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** An upload: the subscriber hears the progress of the stream's RxProgressSubscriber.Progress items and then the answer. */
    @SuppressWarnings("unchecked")
    public Disposable subscribeProgress(RxProgressSubscriber<?> subscriber) {
        return ui().subscribeWith((RxProgressSubscriber<Object>) subscriber);
    }
}
