package com.ixnetor.community.entity.biz;

/**
 * A share target in the room's share popup: 1 WeChat, 2 Moments, 3 Weibo, 4 QQ, 5 QZone.
 */
public class ShareBean {
    public String name;
    public int resId;
    public int shareType;

    public ShareBean(String name, int resId, int shareType) {
        this.name = name;
        this.resId = resId;
        this.shareType = shareType;
    }
}
