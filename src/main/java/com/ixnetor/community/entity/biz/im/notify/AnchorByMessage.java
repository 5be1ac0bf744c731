/*
 * NotifyMessage.fromJson builds this class when type is 20, filling each Item by its field name; a
 * part missing from the JSON stays null, so readers must check each getter.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * An anchor was transferred in (type 20).
 */
public class AnchorByMessage extends NotifyMessage {
    public Item<String> pay;
    public Item<String> invitationAnchor;
    public Item<String> formerFamily;
    public Item<String> tips;
    public Item<String> uid;

    public Item<String> getPay() {
        return pay;
    }

    public Item<String> getInvitationAnchor() {
        return invitationAnchor;
    }

    public Item<String> getFormerFamily() {
        return formerFamily;
    }

    public Item<String> getTips() {
        return tips;
    }

    public Item<String> getUid() {
        return uid;
    }
}
