/*
 * Each send first stores the message as sending in the conversation, then hands it by type to
 * SingleChatUtils with this object as its callback; red envelopes are the exception and are built
 * and sent through EMClient here. Results come back through onMsgSuccess or onMsgFail, which store
 * the new state under msg.toUid and pass it on to whichever listener is set at that moment. One
 * shared instance holds that listener, so results of earlier sends reach the chat that is open
 * when they arrive.
 */
package com.ixnetor.community.ui.biz.chat.viewmodel;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.community.ui.biz.chat.proxy.SingleChatUtils;

/**
 * Sends private messages through the IM service and keeps their state in the conversation: sending (3), sent (2)
 * or failed (1). The chat that is open hears the results through its listener, also for messages it sent before
 * it was opened again.
 */
public class SingleMessageSender implements SingleChatUtils.MessageSendResultCallback {

    /**
     * Created on the first getInstance call; the constructor is private, so this is the only
     * instance.
     */
    private static SingleMessageSender instance;
    /**
     * Only one listener at a time: setting one replaces the previous one, and null stops the
     * forwarding while stored states are still updated.
     */
    private SingleChatUtils.MessageSendResultCallback listener;

    public static synchronized SingleMessageSender getInstance() {
        if (instance == null) {
            instance = new SingleMessageSender();
        }
        return instance;
    }

    private SingleMessageSender() {
    }

    public void setMessageSendResultListener(SingleChatUtils.MessageSendResultCallback listener) {
        this.listener = listener;
    }

    /** Sends the message to uid; a message of a kind that the IM service cannot carry fails. */
    public void send(BaseSingleMessage message, String uid) {
        // Stored as sending before the hand-off, so the conversation shows the message while the
        // IM service works. Results are later stored under msg.toUid, not uid, so the two are
        // expected to match.
        message.sendState = 3;
        SingleChatMessageManager.getInstance().addOrUpdateMessage(uid, message);
        SingleChatUtils chat = SingleChatUtils.instance();
        if (message instanceof SingleTextMessage) {
            chat.sendTextMsg((SingleTextMessage) message, uid, this);
        } else if (message instanceof SinglePictureMessage) {
            chat.sendPicMsg((SinglePictureMessage) message, uid, this);
        } else if (message instanceof SingleVoiceMessage) {
            chat.sendVoiceMsg((SingleVoiceMessage) message, uid, this);
        } else if (message instanceof SingleCardMessage) {
            chat.sendCardMessage((SingleCardMessage) message, uid, this);
        } else if (message instanceof SingleGiftMessage) {
            chat.sendGiftMessage((SingleGiftMessage) message, uid, this);
        } else if (message instanceof SingleLocationMessage) {
            chat.sendLocationMsg((SingleLocationMessage) message, uid, this);
        } else if (message instanceof SingleHongBaoMessage) {
            sendHongBao((SingleHongBaoMessage) message, uid);
        } else {
            // A kind with no IM form fails at once with code -1 and is stored as failed without
            // reaching the IM service.
            onMsgFail(message, -1);
        }
    }

    /** A red envelope (or the note that one was opened) travels as a text of text_type "4". */
    private void sendHongBao(final SingleHongBaoMessage message, String uid) {
        // A null content is sent as empty text, and every red-envelope field goes in an attribute
        // that the receiver reads back.
        final EMMessage em = EMMessage.createTxtSendMessage(message.content == null ? "" : message.content, uid);
        em.setAttribute("text_type", "4");
        em.setAttribute("msgid", message.msgid);
        em.setAttribute("hb_id", message.b_id);
        em.setAttribute("hb_type", String.valueOf(message.type));
        em.setAttribute("hb_state", String.valueOf(message.state));
        em.setAttribute("hb_nickname", message.nickname);
        em.setAttribute("hb_command", message.command);
        // The callback is set before sendMessage, so no result of this send can come before it is
        // in place.
        em.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // The IM message id is copied in both outcomes, which links the stored message to
                // its IM message whether it was sent or failed.
                message.msgid_ = em.getMsgId();
                onMsgSuccess(message, em.getMsgId());
            }

            @Override
            public void onError(int code, String error) {
                message.msgid_ = em.getMsgId();
                onMsgFail(message, code);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(em);
    }

    @Override
    public void onMsgSuccess(BaseSingleMessage msg, String id) {
        msg.sendState = 2;
        SingleChatMessageManager.getInstance().addOrUpdateMessage(msg.toUid, msg);
        if (listener != null) {
            listener.onMsgSuccess(msg, id);
        }
    }

    @Override
    public void onMsgFail(BaseSingleMessage msg, int errorcode) {
        msg.sendState = 1;
        SingleChatMessageManager.getInstance().addOrUpdateMessage(msg.toUid, msg);
        if (listener != null) {
            listener.onMsgFail(msg, errorcode);
        }
    }
}
