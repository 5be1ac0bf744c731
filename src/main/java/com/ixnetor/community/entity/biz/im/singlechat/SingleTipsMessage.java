package com.ixnetor.community.entity.biz.im.singlechat;

/**
 * A grey tip line in a chat.
 */
public class SingleTipsMessage extends BaseSingleContentMessage {

    public SingleTipsMessage() {
        msgType = 13;
    }
}
