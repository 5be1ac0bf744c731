package com.ixnetor.community.entity.biz.im.singlechat;

/**
 * The record of a video call in the chat: title says how it ended, content the duration. isClick 1: seen.
 */
public class SingleCallVideoMessage extends BaseSingleMessage {
    public String title;
    public String content;
    public int isClick;

    public SingleCallVideoMessage() {
        msgType = 7;
    }
}
