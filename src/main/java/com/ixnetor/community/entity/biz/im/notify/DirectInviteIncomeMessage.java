/*
 * NotifyMessage.fromJson builds this for both type 24 and type 25, so the type field tells them
 * apart; parts are Items filled by field name.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * Income by a directly invited user (types 24, 25).
 */
public class DirectInviteIncomeMessage extends NotifyMessage {
    /**
     * Read from the JSON key iviteInfo exactly as spelt, so renaming the field would stop it being
     * filled.
     */
    public Item<GeneralContent> iviteInfo;
    public Item<String> nickName;
    public Item<String> incomeRmb;
    public Item<String> addDiamond;
    public Item<String> point;

    public Item<GeneralContent> getIviteInfo() {
        return iviteInfo;
    }

    public Item<String> getNickName() {
        return nickName;
    }

    public Item<String> getIncomeRmb() {
        return incomeRmb;
    }

    public Item<String> getAddDiamond() {
        return addDiamond;
    }

    public Item<String> getPoint() {
        return point;
    }
}
