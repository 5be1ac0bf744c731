/*
 * Built by NotifyMessage.fromJson for type 5; every figure, from liveDuration to obtainDiamondNum,
 * is a text Item shown as sent, so no unit or sum is worked out here.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * A live show ended (type 5): its numbers.
 */
public class LiveOverMessage extends NotifyMessage {
    public Item<String> liveDuration;
    /**
     * Filled from the JSON key receivedZhaiquan as spelt; a renamed field would stay null.
     */
    public Item<String> receivedZhaiquan;
    public Item<String> onlookers;
    public Item<String> increasedFollow;
    public Item<String> liveOverTips;
    public Item<String> obtainDiamondNum;

    public Item<String> getLiveDuration() {
        return liveDuration;
    }

    public Item<String> getReceivedZhaiquan() {
        return receivedZhaiquan;
    }

    public Item<String> getOnlookers() {
        return onlookers;
    }

    public Item<String> getIncreasedFollow() {
        return increasedFollow;
    }

    public Item<String> getLiveOverTips() {
        return liveOverTips;
    }

    public Item<String> getObtainDiamondNum() {
        return obtainDiamondNum;
    }
}
