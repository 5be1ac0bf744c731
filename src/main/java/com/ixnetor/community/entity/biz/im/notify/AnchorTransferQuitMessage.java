/*
 * Built by NotifyMessage.fromJson for type 21; all nine parts are titled Items of text, filled by
 * field name and null when the JSON lacks them.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * A transfer is done (type 21).
 */
public class AnchorTransferQuitMessage extends NotifyMessage {
    public Item<String> nickName;
    /**
     * The uid is text inside an Item, read as uid.content.
     */
    public Item<String> uid;
    public Item<String> family;
    public Item<String> familyBoss;
    /**
     * transferDiamond, bonds and tax arrive as text, so any sums need parsing first.
     */
    public Item<String> transferDiamond;
    public Item<String> incomeExplain;
    public Item<String> bonds;
    public Item<String> tax;
    public Item<String> tips;

    public Item<String> getNickName() {
        return nickName;
    }

    public Item<String> getUid() {
        return uid;
    }

    public Item<String> getFamily() {
        return family;
    }

    public Item<String> getFamilyBoss() {
        return familyBoss;
    }

    public Item<String> getTransferDiamond() {
        return transferDiamond;
    }

    public Item<String> getIncomeExplain() {
        return incomeExplain;
    }

    public Item<String> getBonds() {
        return bonds;
    }

    public Item<String> getTax() {
        return tax;
    }

    public Item<String> getTips() {
        return tips;
    }
}
