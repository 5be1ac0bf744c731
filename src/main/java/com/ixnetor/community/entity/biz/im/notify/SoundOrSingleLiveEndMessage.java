/*
 * Carries the parts of an ended voice or 1:1 live notice as Item strings: description, duration,
 * the two amounts named Xiaoquan and preId. Each getter returns its field unchanged, and a field
 * is null until set.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * A voice or 1:1 live ended (type 12).
 */
public class SoundOrSingleLiveEndMessage extends NotifyMessage {
    public Item<String> describe;
    public Item<String> duration;
    public Item<String> soundLiveXiaoquan;
    public Item<String> giftXiaoquan;
    public Item<String> preId;

    public Item<String> getDescribe() {
        return describe;
    }

    public Item<String> getDuration() {
        return duration;
    }

    public Item<String> getSoundLiveXiaoquan() {
        return soundLiveXiaoquan;
    }

    public Item<String> getGiftXiaoquan() {
        return giftXiaoquan;
    }

    public Item<String> getPreId() {
        return preId;
    }
}
