package com.ixnetor.common.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps a screen's running requests so that they are disposed together when the screen goes.
 */
public class RxManage {
    private CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        if (disposable == null) return;
        if (disposables.isDisposed()) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    public void remove(Disposable disposable) {
        if (disposable != null) disposables.remove(disposable);
    }

    /** Disposes every request kept so far. */
    public void clear() {
        disposables.clear();
    }

    /** As clear. */
    public void unsubscribe() {
        clear();
    }
}
