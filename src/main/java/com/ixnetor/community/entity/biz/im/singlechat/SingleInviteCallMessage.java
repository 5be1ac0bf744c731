package com.ixnetor.community.entity.biz.im.singlechat;

/**
 * A line offering a call (callType "voice" or "video") that the user can tap.
 */
public class SingleInviteCallMessage extends BaseSingleContentMessage {
    public String callType;

    public SingleInviteCallMessage() {
        msgType = 14;
    }
}
