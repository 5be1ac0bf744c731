package com.ixnetor.community.entity.biz.im.singlechat;

import com.ixnetor.community.entity.net.room.RespSendGift;

/**
 * A gift sent in the chat. entity is the server's answer about the gift (what the receiver earns), only on the
 * sender's side; the receiver reads it as gift_income_detail.
 */
public class SingleGiftMessage extends BaseSingleMessage {
    public int gid;
    public String giftname;
    public String giftface;
    public String giftImageUrl;
    public String gift_income_detail;
    public RespSendGift.GiftEntity entity;

    public SingleGiftMessage() {
        msgType = 12;
    }
}
