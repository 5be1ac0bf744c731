package com.ixnetor.community.entity.biz.im.singlechat;

/**
 * The record of a voice call in the chat: title says how it ended, content the duration. isClick 1: seen.
 */
public class SingleCallVoiceMessage extends BaseSingleMessage {
    public String title;
    public String content;
    public int isClick;

    public SingleCallVoiceMessage() {
        msgType = 11;
    }
}
