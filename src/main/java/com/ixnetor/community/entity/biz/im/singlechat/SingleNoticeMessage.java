package com.ixnetor.community.entity.biz.im.singlechat;

/**
 * The black bar in a chat, e.g. that the other user is no longer a friend.
 */
public class SingleNoticeMessage extends BaseSingleContentMessage {

    public SingleNoticeMessage() {
        msgType = 3;
    }
}
