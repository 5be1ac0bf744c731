package com.ixnetor.community.entity.im.room.pk;

/**
 * Room push: the punishment time of a PK was extended by addtime seconds.
 */
public class PushPkExtendPunishTime {
    public int addtime;
}
