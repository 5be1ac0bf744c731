package com.ixnetor.common.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switches for streams.
 */
public class RxSchedulers {

    /** Work on the io threads, results on the main thread. */
    public static <T> IoMain<T> io_main() {
        return new IoMain<>();
    }

    /** Subscribes on io, observes on the main thread; on an ObservableWrapper it keeps the wrapper. */
    public static class IoMain<T> implements ObservableTransformer<T, T> {
        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
