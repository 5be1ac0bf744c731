/*
 * Routes each received private message on the main looper. The read mark is set before the message
 * is stored and put in the inbox, so both copies agree. The chat that matches the sender gets the
 * message and a read receipt; the customer service chat is checked before the single chat. With
 * neither chat matching, a notification is shown instead. Picture messages also start a fetch, and
 * its result is stored again and handed to whichever chat is still open on the sender.
 */
package com.ixnetor.community.helper;

import android.os.Looper;

import com.ixnetor.community.YzApplication;
import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.helper.notification.NotificationHelper;
import com.ixnetor.community.helper.picture.KeFuPictureMessageReceiver;
import com.ixnetor.community.helper.picture.PictureMessageReceiver;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.chat.proxy.SingleChatUtils;
import com.ixnetor.community.util.YzBusinessUtils;

/**
 * Hands a received private message on: it is stored in its conversation and put on top of the inbox. When the
 * chat with its sender is open the chat shows it and the sender learns that it was read; otherwise the inbox row
 * counts it as unread and a system notification tells of it.
 */
public class SingleMessagePusher {

    public static void pushSingleMsg(final BaseSingleMessage message) {
        if (message == null) {
            return;
        }
        // Called off the main looper, the message is posted through YzApplication.commonHandler,
        // and this method runs again when the handler takes it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            YzApplication.commonHandler.post(new Runnable() {
                @Override
                public void run() {
                    pushSingleMsg(message);
                }
            });
            return;
        }
        String sender = message.fromUid;
        SingleChatFragment chat = SingleChatFragment.getInstance();
        KeFuFragment kefu = KeFuFragment.getInstance();
        // The single chat's uid is read statically and the customer service's from its instance; a
        // null sender matches neither.
        boolean chatOpen = chat != null && sender != null && sender.equals(SingleChatFragment.getUid());
        boolean kefuOpen = kefu != null && sender != null && sender.equals(kefu.getUid());
        if (chatOpen || kefuOpen) {
            // Set before storing, so the stored message and the inbox row both treat it as read.
            message.readState = 1;
        }
        SingleChatMessageManager.getInstance().addOrUpdateMessage(sender, message);
        // The second argument is true only when neither chat is showing the sender.
        RecentChatManager.getInstance().addOrUpdateSingleChatMessage(message, !chatOpen && !kefuOpen, true);
        if (message instanceof SinglePictureMessage) {
            // Started after the message is stored, so the stored copy is updated when the fetch
            // ends.
            downloadPicture((SinglePictureMessage) message);
        }
        if (kefuOpen) {
            kefu.onReceiveMessage(message);
            SingleChatUtils.instance().sendMessageTobeReadState(message);
        } else if (chatOpen) {
            chat.onReceiveMessage(message);
            SingleChatUtils.instance().sendMessageTobeReadState(message);
        } else {
            NotificationHelper.showMessageNotification(message);
        }
    }

    /** Fetches the picture of a received picture message; the chat shows it when it is there. */
    private static void downloadPicture(final SinglePictureMessage message) {
        // State 1 while the fetch runs; pictureFailed sets -1.
        message.state = 1;
        if (YzBusinessUtils.isOfficialUid(message.fromUid)) {
            // the customer service's pictures: only the small copy is fetched
            KeFuPictureMessageReceiver.getInstance().receivePicture(message, new KeFuPictureMessageReceiver.PictureDownloadCallback() {
                @Override
                public void onSmallPictureSuccess(SinglePictureMessage picture) {
                    pictureDone(picture);
                }

                @Override
                public void onFailed() {
                    pictureFailed(message);
                }
            });
            return;
        }
        PictureMessageReceiver.getInstance().receivePicture(message, new PictureMessageReceiver.PictureDownloadCallback() {
            @Override
            public void onSmallPictureSuccess(SinglePictureMessage picture) {
                pictureDone(picture);
            }

            @Override
            public void onFailed() {
                pictureFailed(message);
            }
        });
    }

    private static void pictureDone(SinglePictureMessage picture) {
        // Stores the picture the callback returns, under that picture's own sender.
        SingleChatMessageManager.getInstance().addOrUpdateMessage(picture.fromUid, picture);
        refreshChat(picture);
    }

    private static void pictureFailed(SinglePictureMessage message) {
        message.state = -1;
        SingleChatMessageManager.getInstance().addOrUpdateMessage(message.fromUid, message);
        refreshChat(message);
    }

    private static void refreshChat(BaseSingleMessage message) {
        SingleChatFragment chat = SingleChatFragment.getInstance();
        KeFuFragment kefu = KeFuFragment.getInstance();
        // Only a chat still open on the sender is refreshed; unlike pushSingleMsg, no notification
        // follows when none matches.
        if (chat != null && message.fromUid.equals(SingleChatFragment.getUid())) {
            chat.onReceiveMessage(message);
        } else if (kefu != null && message.fromUid.equals(kefu.getUid())) {
            kefu.onReceiveMessage(message);
        }
    }
}
