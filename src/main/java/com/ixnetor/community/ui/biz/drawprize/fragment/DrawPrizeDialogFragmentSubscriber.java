/*
 * Adapts the fragment to RxJava's ObservableOnSubscribe: each subscription hands its emitter to
 * the fragment's _lambda$startNotify$3$DrawPrizeDialogFragment method, which decides what the
 * observable emits.
 */
package com.ixnetor.community.ui.biz.drawprize.fragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DrawPrizeDialogFragmentSubscriber implements ObservableOnSubscribe {
    public final DrawPrizeDialogFragment fragment;

    public DrawPrizeDialogFragmentSubscriber(DrawPrizeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        fragment._lambda$startNotify$3$DrawPrizeDialogFragment(emitter);
    }
}
