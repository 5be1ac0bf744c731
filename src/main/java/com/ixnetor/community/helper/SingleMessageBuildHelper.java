/*
 * Turns the fields of an IM message into the chat's message objects, with one builder per kind:
 * text, card, gift, red envelope, picture, location, and voice (received or previewed). Each
 * builder creates its message and lets fill set the id, time, face and direction. It then copies
 * its own fields, reading the optional ones from ext through attr. Only the text builder and the
 * voice preview can mark a message as sent by the current user; every other builder passes false
 * to fill.
 */
package com.ixnetor.community.helper;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;

import java.util.Map;

/**
 * Builds the chat's messages: those received from the IM service (uid is the sender) and the voice preview that
 * stands in the list while recording. ext holds the IM message's attributes.
 */
public class SingleMessageBuildHelper {

    /** isSend: a message the current user sends to uid (it starts as sending); otherwise one received from uid. */
    public static SingleTextMessage buildTextMessage(String uid, String msgid, String content, Map<String, Object> ext,
                                                     long time, String face, boolean isSend) {
        SingleTextMessage message = new SingleTextMessage();
        fill(message, uid, msgid, time, face, isSend);
        message.content = content;
        return message;
    }

    public static SingleCardMessage buildCardMessage(String uid, String msgid, String friendUid, Map<String, Object> ext,
                                                     long time, String face) {
        SingleCardMessage message = new SingleCardMessage();
        fill(message, uid, msgid, time, face, false);
        message.friendUid = friendUid;
        message.friendface = attr(ext, "card_icon");
        // The card's icon is kept under both fields; both are null when ext has no card_icon.
        message.friendface_address = message.friendface;
        message.friendnickname = attr(ext, "card_nick");
        // card_sex arrives as any object, is turned into text by attr, and is then made a number
        // by StringUtils.toInt.
        message.friendsex = StringUtils.toInt(attr(ext, "card_sex"));
        message.friendage = attr(ext, "card_age");
        return message;
    }

    public static SingleGiftMessage buildGiftMessage(String uid, String msgid, String gid, Map<String, Object> ext,
                                                     long time, String face) {
        SingleGiftMessage message = new SingleGiftMessage();
        fill(message, uid, msgid, time, face, false);
        message.gid = StringUtils.toInt(gid);
        message.giftname = attr(ext, "gift_show_name");
        message.giftface = attr(ext, "gift_show_image_url");
        message.giftImageUrl = message.giftface;
        String earnNumber = attr(ext, "gift_earn_number");
        // When gift_earn_number is missing or empty, no income line is set and gift_income_detail
        // keeps its default.
        if (StringUtils.isNotEmpty(earnNumber)) {
            // earn type 2 pays diamonds, any other type bonds
            int unit = "2".equals(attr(ext, "gift_earn_type")) ? R.string.chat_gift_income_diamond : R.string.chat_gift_income_bonds;
            // E.g. earn type "2" with number "10" gives the diamond string with #num# replaced by
            // 10.
            message.gift_income_detail = ResourceUtils.getString(unit).replace("#num#", earnNumber);
        }
        return message;
    }

    /** A red envelope, or the note that one (b_id) was opened. */
    public static SingleHongBaoMessage buildHongBaoMessage(String uid, String msgid, String content, Map<String, Object> ext,
                                                           long time, String face) {
        SingleHongBaoMessage message = new SingleHongBaoMessage();
        fill(message, uid, msgid, time, face, false);
        message.content = content;
        // Read as text through toString, whatever type ext holds.
        message.b_id = attr(ext, "hb_id");
        message.type = StringUtils.toInt(attr(ext, "hb_type"));
        message.state = StringUtils.toInt(attr(ext, "hb_state"));
        message.nickname = attr(ext, "hb_nickname");
        message.command = attr(ext, "hb_command");
        return message;
    }

    public static SinglePictureMessage buildPictureMessage(String uid, String msgid, long time, String thumbnailPath,
                                                           String remoteUrl, String face) {
        SinglePictureMessage message = new SinglePictureMessage();
        fill(message, uid, msgid, time, face, false);
        message.thumbnail_path = thumbnailPath;
        message.object_path = remoteUrl;
        return message;
    }

    /** A received voice message: length is the shown length, voiceLength the seconds, heard the "not heard" mark. */
    public static SingleVoiceMessage buildVoiceMessage(String uid, String msgid, long time, String remoteUrl, String localUrl,
                                                       String length, int voiceLength, int notHeard, String face) {
        SingleVoiceMessage message = new SingleVoiceMessage();
        fill(message, uid, msgid, time, face, false);
        // A local copy, when one is given, is played instead of the remote file.
        message.voicePath = StringUtils.isNotEmpty(localUrl) ? localUrl : remoteUrl;
        message.length = length;
        message.voice_length = voiceLength;
        // Any count above zero gives 1; zero or less gives 0.
        message.isHearing = notHeard > 0 ? 1 : 0;
        // True here; the recording preview below sets false.
        message.isReal = true;
        return message;
    }

    /** The preview of a voice message being recorded for uid. */
    public static SingleVoiceMessage buildVoiceMessage(String uid, String voicePath, long time, int voiceLength, String face) {
        SingleVoiceMessage message = new SingleVoiceMessage();
        // The preview has no IM id yet, so its time, as text, serves as msgid, and it is built as
        // sent to uid.
        fill(message, uid, String.valueOf(time), time, face, true);
        message.voicePath = voicePath;
        message.voice_length = voiceLength;
        // E.g. 5 seconds shows as 5''.
        message.length = voiceLength + "''";
        message.isReal = false;
        return message;
    }

    public static SingleLocationMessage buildLocationMessage(String uid, String msgid, long time, String address,
                                                             double latitude, double longitude, Map<String, Object> ext, String face) {
        SingleLocationMessage message = new SingleLocationMessage();
        fill(message, uid, msgid, time, face, false);
        message.address = address;
        message.latitude = latitude;
        message.longitude = longitude;
        // Null when ext is null or has no loc_detail.
        message.location_detail = attr(ext, "loc_detail");
        return message;
    }

    /**
     * Sets the fields that every message shares, and isSend decides which side is the current
     * user. A sent message gets fromUid as the current user, toUid as uid and sendState 3; a
     * received one gets the reverse with sendState 0.
     */
    private static void fill(com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage message, String uid,
                             String msgid, long time, String face, boolean isSend) {
        message.msgid = msgid;
        message.time = time;
        message.face = face;
        if (isSend) {
            message.fromUid = AccountInfoUtils.getCurrentUid();
            message.toUid = uid;
            message.sendState = 3;
        } else {
            message.fromUid = uid;
            message.toUid = AccountInfoUtils.getCurrentUid();
            message.sendState = 0;
        }
    }

    /**
     * Null for a null ext or a missing key. Any other value becomes text through toString, e.g. an
     * Integer 2 becomes "2".
     */
    private static String attr(Map<String, Object> ext, String key) {
        Object value = ext == null ? null : ext.get(key);
        return value == null ? null : value.toString();
    }
}
