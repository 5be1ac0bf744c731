package com.ixnetor.community.ui.biz.live.widget.gift.gifteffectanimation;

import com.ixnetor.community.ui.biz.live.widget.gift.giftpopup.UserGiftBean;

/**
 * Takes gifts to show and hands them out one after the other.
 */
public interface GiftDispatcher {
    /** false when this dispatcher does not take the gift */
    boolean enqueue(UserGiftBean userGiftBean);

    /** shows the next gift; false when there was none */
    boolean dispatch();

    void hide();

    void resume();

    void clear();

    void onIntercepted();

    boolean intercept();

    boolean isEmpty();
}
