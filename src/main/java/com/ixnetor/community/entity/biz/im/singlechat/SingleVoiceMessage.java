package com.ixnetor.community.entity.biz.im.singlechat;

/**
 * A voice message. While recording, a preview (isReal false, empty path) stands in the list; it becomes real when
 * the recording is sent. length is the shown length ("5''"), voice_length the seconds. isHearing 1: not listened
 * to yet. isClick 1: played once.
 */
public class SingleVoiceMessage extends BaseSingleMessage {
    public String voicePath;
    public String length;
    public int voice_length;
    public boolean isReal;
    public int isHearing;
    public int isClick;

    public SingleVoiceMessage() {
        msgType = 6;
    }

    public boolean isPreDisplayMessage() {
        return !isReal;
    }
}
