/*
 * Built by NotifyMessage.fromJson for type 28; unBindInfo carries coloured text and nickName plain
 * text, each null when absent.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * An invited user was unbound (type 28).
 */
public class InviteBindingRemoveMessage extends NotifyMessage {
    public Item<GeneralContent> unBindInfo;
    public Item<String> nickName;

    public Item<GeneralContent> getUnBindInfo() {
        return unBindInfo;
    }

    public Item<String> getNickName() {
        return nickName;
    }
}
