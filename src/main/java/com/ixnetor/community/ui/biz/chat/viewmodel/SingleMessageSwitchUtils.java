/*
 * Converts one received Hyphenate single-chat message into the app's BaseSingleMessage. It
 * dispatches on the message type and, for text, on the text_type ext. Senders that FriendManager
 * flags through isYourDeFriend are dropped first; otherwise the sender's friend record supplies
 * the face passed to each builder. Each message is built by SingleMessageBuildHelper.
 */
package com.ixnetor.community.ui.biz.chat.viewmodel;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.helper.SingleMessageBuildHelper;

public class SingleMessageSwitchUtils {

    private static SingleMessageSwitchUtils instance;

    private SingleMessageSwitchUtils() {
    }

    public static synchronized SingleMessageSwitchUtils instance() {
        if (instance == null) {
            synchronized (SingleMessageSwitchUtils.class) {
                if (instance == null) {
                    instance = new SingleMessageSwitchUtils();
                }
            }
        }
        return instance;
    }


    /**
     * Returns null when isYourDeFriend is true for the sender, for unhandled message types, and
     * for TXT with an unrecognised text_type ("4" is a red envelope).
     */
    public BaseSingleMessage pushSingleMsg(EMMessage message) {

        // The sender id passed as the first argument to every builder.
        String ftid = message.getFrom();

        LogUtils.i("接收到单聊消息：");

        if (FriendManager.getInstance().isYourDeFriend(message.getFrom()))
            return null;

        // A sender without a friend record (the customer service account) has no picture here.
        Friend friend = FriendManager.getInstance().getFriendByUid(message.getFrom());
        String face = friend == null ? null : friend.face;

        if (message.getType().equals(EMMessage.Type.TXT)) {
            // TXT messages must carry a String text_type ext. Only "1" to "4" build a
            // message, and a missing key throws at equals.
            String textType = (String) message.ext().get("text_type");
            // The values are checked in the order 2, 3, 1, 4; the text body is cast to
            // EMTextMessageBody in each branch.
            if (textType.equals("2")) {//名片
                return SingleMessageBuildHelper.buildCardMessage(ftid, message.getMsgId(), ((EMTextMessageBody) message.getBody()).getMessage(),
                        message.ext(), message.getMsgTime(), face);
            } else if (textType.equals("3")) {//礼物
                return SingleMessageBuildHelper.buildGiftMessage(ftid, message.getMsgId(), ((EMTextMessageBody) message.getBody()).getMessage(),
                        message.ext(), message.getMsgTime(), face);
            } else if (textType.equals("1")) {//文本
                return SingleMessageBuildHelper.buildTextMessage(ftid, message.getMsgId(), ((EMTextMessageBody) message.getBody()).getMessage(),
                        message.ext(), message.getMsgTime(), face, false);
            } else if (textType.equals("4")) {//红包
                return SingleMessageBuildHelper.buildHongBaoMessage(ftid, message.getMsgId(), ((EMTextMessageBody) message.getBody()).getMessage(),
                        message.ext(), message.getMsgTime(), face);
            }
        } else if (message.getType().equals(EMMessage.Type.IMAGE)) {
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            // Images pass the local thumbnail path and the remote URL, but not the full-size local
            // file.
            return SingleMessageBuildHelper.buildPictureMessage(ftid, message.getMsgId(), message.getMsgTime(),
                    body.thumbnailLocalPath(), body.getRemoteUrl(), face);
        } else if (message.getType().equals(EMMessage.Type.VOICE)) {
            EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
            // The length is passed three times; the first is a display label with two apostrophes
            // added, so a length of 7 gives "7''".
            return SingleMessageBuildHelper.buildVoiceMessage(ftid, message.getMsgId(), message.getMsgTime()
                    , body.getRemoteUrl(), body.getLocalUrl(), body.getLength() + "''", body.getLength(), body.getLength(), face);
        } else if (message.getType().equals(EMMessage.Type.LOCATION)) {
            EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
            // Location is the only non-text type that also passes the ext map.
            return SingleMessageBuildHelper.buildLocationMessage(ftid, message.getMsgId(), message.getMsgTime(),
                    body.getAddress(), body.getLatitude(), body.getLongitude(), message.ext(), face);
        }

        // Reached by any other message type and by a text message whose text_type matches none of
        // the four values.
        return null;
    }
}
