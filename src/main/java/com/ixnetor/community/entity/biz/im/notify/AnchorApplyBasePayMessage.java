package com.ixnetor.community.entity.biz.im.notify;

/**
 * The base pay application (type 19); link opens the details.
 */
public class AnchorApplyBasePayMessage extends NotifyMessage {
    public Item<String> link;

    public Item<String> getLink() {
        return link;
    }
}
