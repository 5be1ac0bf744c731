package com.ixnetor.community.entity.biz.im.singlechat;

/**
 * A friend's card: the friend's uid travels as the text, the rest as attributes.
 */
public class SingleCardMessage extends BaseSingleMessage {
    public String friendUid;
    public String friendface;
    public String friendface_address;
    public String friendnickname;
    public int friendsex;
    public String friendage;

    public SingleCardMessage() {
        msgType = 8;
    }
}
