package com.ixnetor.community.entity.biz;

/**
 * One share target: platform (0 contacts, 1 WeChat, 2 Moments, 3 Weibo, 4 QQ, 5 QQ zone), its
 * icon and its name (string resource, 0 for none).
 */
public class ShareItem {
    public int platform;
    public int icon;
    public int name;

    public ShareItem(int platform, int icon, int name) {
        this.platform = platform;
        this.icon = icon;
        this.name = name;
    }
}
