package com.ixnetor.community.entity.biz.im.notify;

/**
 * A member applies to quit the family (type 17); the boss accepts or refuses applyId.
 */
public class ApplyQuitFamilyMessage extends NotifyMessage {
    public Item<String> nickName;
    public Item<String> uid;
    public Item<String> applyDate;
    public String applyId;

    public Item<String> getNickName() {
        return nickName;
    }

    public Item<String> getUid() {
        return uid;
    }

    public Item<String> getApplyDate() {
        return applyDate;
    }

    public String getApplyId() {
        return applyId;
    }
}
