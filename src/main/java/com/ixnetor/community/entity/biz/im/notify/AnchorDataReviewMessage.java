/*
 * Built by NotifyMessage.fromJson for type 22; each part is a titled Item that stays null when
 * missing.
 */
package com.ixnetor.community.entity.biz.im.notify;

/**
 * A data review result (type 22).
 */
public class AnchorDataReviewMessage extends NotifyMessage {
    public Item<String> resultExplain;
    public Item<String> url;

    public Item<String> getResultExplain() {
        return resultExplain;
    }

    public Item<String> getUrl() {
        return url;
    }
}
