package com.ixnetor.community.entity.biz.im.notify;

/**
 * A user applies to join the family (type 16); the boss accepts or refuses applyId.
 */
public class ApplyJoinFamilyMessage extends NotifyMessage {
    public Item<String> nickName;
    public Item<String> uid;
    public String applyId;

    public Item<String> getNickName() {
        return nickName;
    }

    public Item<String> getUid() {
        return uid;
    }

    public String getApplyId() {
        return applyId;
    }
}
