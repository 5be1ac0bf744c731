package com.ixnetor.community.entity.biz.im.singlechat;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.biz.im.BaseMessage;
import com.ixnetor.community.helper.AccountInfoUtils;

/**
 * One message of a private chat. msgType: 1 text, 2 picture, 3 notice bar, 6 voice, 7 video call, 8 card,
 * 9 red envelope, 10 location, 11 voice call, 12 gift, 13 grey tips, 14 call invitation, 17 private live.
 * sendState: 0 done, 1 failed, 2 sent and not read yet, 3 sending. readState 1: read by the receiver.
 * Two messages are the same message when their msgid is.
 */
public class BaseSingleMessage extends BaseMessage {
    /** The app's id of a message sent here, the IM id of a received one. */
    public String msgid;
    /** The IM id that a message sent here got. */
    public String msgid_;
    public String fromUid;
    public String toUid;
    /** The sender's picture. */
    public String face;
    public int msgType;
    public int sendState;
    public int readState;

    public boolean isFromMe() {
        return fromUid != null && fromUid.equals(AccountInfoUtils.getCurrentUid());
    }

    /** The other side of the chat this message belongs to. */
    public String getTargetId() {
        return isFromMe() ? toUid : fromUid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseSingleMessage)) return false;
        return StringUtils.equals(msgid, ((BaseSingleMessage) o).msgid);
    }

    @Override
    public int hashCode() {
        return msgid == null ? 0 : msgid.hashCode();
    }
}
