package com.ixnetor.community.entity.biz.im.notify;

/**
 * A car expired (type 15): "{VEHICLE}" in the content is the mark's title.
 */
public class ZuoJiaOverdueMessage extends NotifyMessage {
    public Item<ColorfulSplitItem> markContent;
    public Item<String> skipTips;

    public Item<ColorfulSplitItem> getMarkContent() {
        return markContent;
    }

    public Item<String> getSkipTips() {
        return skipTips;
    }
}
