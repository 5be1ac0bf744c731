/*
 * Carries the description and the skip tip of a paid-video unlock notice as Item strings, returned
 * unchanged by the getters.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * A paid video was unlocked (type 14).
 */
public class SingleLivePriceUnlockMessage extends NotifyMessage {
    public Item<String> describe;
    public Item<String> skipTips;

    public Item<String> getDescribe() {
        return describe;
    }

    public Item<String> getSkipTips() {
        return skipTips;
    }
}
