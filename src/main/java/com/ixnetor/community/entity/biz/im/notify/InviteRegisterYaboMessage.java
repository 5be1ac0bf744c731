/*
 * Built by NotifyMessage.fromJson for type 27; inviteInfo holds coloured text and the other three
 * parts plain text, each null when the JSON lacks it.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * An invited user registered (type 27).
 */
public class InviteRegisterYaboMessage extends NotifyMessage {
    public Item<GeneralContent> inviteInfo;
    public Item<String> nickName;
    public Item<String> point;
    public Item<String> tips;

    public Item<GeneralContent> getInviteInfo() {
        return inviteInfo;
    }

    public Item<String> getNickName() {
        return nickName;
    }

    public Item<String> getPoint() {
        return point;
    }

    public Item<String> getTips() {
        return tips;
    }
}
