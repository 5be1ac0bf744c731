package com.ixnetor.community.entity.biz;

/**
 * One row of the inbox. chatType: 0 private chat, 10 friend applications, 14/15 official messages, 16 red
 * envelope notices, 18 gift messages, 20 notifications, 21 customer service, 106 recommended anchors.
 * targetId is the other user of a private chat.
 */
public class RecentChat {
    public int chatType;
    public String targetId;
    public String title;
    public String face;
    public int sex;
    public int age;
    public String constellation;
    public int level;
    /** The last message, as the inbox shows it. */
    public String content;
    public long time;
    public int unreadCount;
    public String draft;
}
