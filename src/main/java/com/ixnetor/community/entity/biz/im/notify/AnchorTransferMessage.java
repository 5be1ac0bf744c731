/*
 * Built by NotifyMessage.fromJson for type 18, each part a titled Item filled by field name and
 * null when absent from the JSON.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * A family invites the anchor to transfer to it (type 18): accept or refuse applyId of familyId.
 */
public class AnchorTransferMessage extends NotifyMessage {
    public Item<String> inviteJoinFamilyTitle;
    public Item<String> familyBossTitle;
    /**
     * The only part with a GeneralContent, so its text carries its own colour.
     */
    public Item<GeneralContent> payDiamond;
    public Item<String> diamond;
    public Item<String> familyBoss;
    public Item<String> transferTips;
    public Item<String> bonds;
    public Item<String> tax;
    public Item<String> transferExplain;
    /**
     * The family's id comes wrapped in an Item, so its value is read as familyId.content.
     */
    public Item<String> familyId;
    /**
     * A bare string, not an Item, so it is no titled part; it stays null when the JSON lacks it.
     */
    public String applyId;

    public Item<String> getInviteJoinFamilyTitle() {
        return inviteJoinFamilyTitle;
    }

    public Item<String> getFamilyBossTitle() {
        return familyBossTitle;
    }

    public Item<GeneralContent> getPayDiamond() {
        return payDiamond;
    }

    public Item<String> getDiamond() {
        return diamond;
    }

    public Item<String> getFamilyBoss() {
        return familyBoss;
    }

    public Item<String> getTransferTips() {
        return transferTips;
    }

    public Item<String> getBonds() {
        return bonds;
    }

    public Item<String> getTax() {
        return tax;
    }

    public Item<String> getTransferExplain() {
        return transferExplain;
    }

    public Item<String> getFamilyId() {
        return familyId;
    }

    public String getApplyId() {
        return applyId;
    }
}
