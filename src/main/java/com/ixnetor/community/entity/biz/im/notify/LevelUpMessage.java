/*
 * Built by NotifyMessage.fromJson for type 1; level and nextLevelTarget arrive as text Items, null
 * when absent.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * The user level went up (type 1).
 */
public class LevelUpMessage extends NotifyMessage {
    public Item<String> level;
    public Item<String> nextLevelTarget;

    public Item<String> getLevel() {
        return level;
    }

    public Item<String> getNextLevelTarget() {
        return nextLevelTarget;
    }
}
