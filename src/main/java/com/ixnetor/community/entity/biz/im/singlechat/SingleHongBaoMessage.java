package com.ixnetor.community.entity.biz.im.singlechat;

/**
 * A red envelope. type 1 normal and 2 password ("command") envelope are shown as envelopes; any other type is a
 * line about an envelope (content, with nickname coloured). state: 0 not opened, 1 opened, 2 gone.
 */
public class SingleHongBaoMessage extends BaseSingleMessage {
    public int type;
    public int state;
    public String b_id;
    public String nickname;
    public String content;
    public String command;
    /** A password envelope offered its password to the user already (the next tap opens it). */
    public transient boolean passwordSent;

    public SingleHongBaoMessage() {
        msgType = 9;
    }
}
