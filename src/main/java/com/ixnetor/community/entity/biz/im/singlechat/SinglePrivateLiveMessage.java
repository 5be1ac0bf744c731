/*
 * Describes a private-live line in a chat by its title and content, typed as msgType 17.
 */
package com.ixnetor.community.entity.biz.im.singlechat;

public class SinglePrivateLiveMessage extends BaseSingleMessage {
    public String title;
    public String content;

    public SinglePrivateLiveMessage() {
        msgType = 17;
    }
}
