package com.ixnetor.community.entity.biz.im.notify;

/**
 * The goddess level went up (type 0): the level reached, its privilege, the next target and the next level.
 */
public class RichLevelUpMessage extends NotifyMessage {
    public Item<Integer> reached;
    public Item<String> privilege;
    public Item<IconEntity> nextTarget;
    public Item<Integer> richNextLevel;
    public Item<String> privilegeRichNextLevel;

    public Item<Integer> getReached() {
        return reached;
    }

    public Item<String> getPrivilege() {
        return privilege;
    }

    public Item<IconEntity> getNextTarget() {
        return nextTarget;
    }

    public Item<Integer> getRichNextLevel() {
        return richNextLevel;
    }

    public Item<String> getPrivilegeRichNextLevel() {
        return privilegeRichNextLevel;
    }
}
