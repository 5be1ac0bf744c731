package com.ixnetor.community.entity.biz.im.notify;

/**
 * A general notification (types 8, 9, 11): lines of coloured texts; a tap does clicktype with clickdata (ROOM, VIDEOAUTH, PAY, ZONE, BROWSER).
 */
public class GeneralMessage extends NotifyMessage {
    public java.util.List<Item<GeneralContent>> items;
    public String clicktype;
    public String clickdata;

    public java.util.List<Item<GeneralContent>> getItems() {
        return items;
    }

    public String getClicktype() {
        return clicktype;
    }

    public String getClickdata() {
        return clickdata;
    }
}
