/*
 * Built by NotifyMessage.fromJson for type 26; each part is an Item that stays null when the JSON
 * lacks it.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * Income by an invited anchor (type 26).
 */
public class InviteAnchorIncomeMessage extends NotifyMessage {
    /**
     * Unlike the text parts, carries a GeneralContent with its own colour.
     */
    public Item<GeneralContent> inviteInfo;
    public Item<String> gainDiamond;
    public Item<String> ownGainXiaoJuan;
    public Item<String> tips;

    public Item<GeneralContent> getInviteInfo() {
        return inviteInfo;
    }

    public Item<String> getGainDiamond() {
        return gainDiamond;
    }

    public Item<String> getOwnGainXiaoJuan() {
        return ownGainXiaoJuan;
    }

    public Item<String> getTips() {
        return tips;
    }
}
