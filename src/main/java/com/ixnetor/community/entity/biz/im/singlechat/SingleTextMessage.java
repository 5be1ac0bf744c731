/*
 * Describes a plain text chat message; the constructor sets msgType 1.
 */
package com.ixnetor.community.entity.biz.im.singlechat;

public class SingleTextMessage extends BaseSingleContentMessage {

    public SingleTextMessage() {
        msgType = 1;
    }
}
