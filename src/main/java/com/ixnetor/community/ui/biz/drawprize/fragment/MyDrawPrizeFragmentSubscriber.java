/*
 * Adapts the fragment to RxJava's ObservableOnSubscribe: each subscription hands its emitter to
 * the fragment's _lambda$startNotify$1$MyDrawPrizeFragment method, which decides what the
 * observable emits.
 */
package com.ixnetor.community.ui.biz.drawprize.fragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MyDrawPrizeFragmentSubscriber implements ObservableOnSubscribe {
    public final MyDrawPrizeFragment fragment;

    public MyDrawPrizeFragmentSubscriber(MyDrawPrizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        fragment._lambda$startNotify$1$MyDrawPrizeFragment(emitter);
    }
}
