/*
 * Runs the private chat screen with one user, whose uid is read from SingleChatFragment on each
 * use rather than stored here. onCreate starts the picture sender, clears the unread count,
 * refreshes the other user's profile and loads the first page of history. Outgoing messages are
 * filled in by prepare, shown at once through the view and handed to SingleMessageSender; results
 * arriving through onMsgSuccess and onMsgFail redraw them. Pictures first go through
 * PictureUploadPrecess and PictureMessageSender. The isDelet flag, set by setIsDelet or
 * onFriendDeleted, makes later sends fail locally with a notice instead of going out.
 */
package com.ixnetor.community.ui.biz.chat.presenter;

import android.os.Bundle;

import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.entity.biz.ChatUserInfoEntity;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleNoticeMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.net.RespCheckCall;
import com.ixnetor.community.entity.net.RespSyncOthers;
import com.ixnetor.community.entity.net.room.RespSendGift;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.SingleMessageBuildHelper;
import com.ixnetor.community.helper.picture.PictureMessageSender;
import com.ixnetor.community.helper.picture.PictureUploadPrecess;
import com.ixnetor.community.helper.picture.SinglePictureMessageUploadMap;
import com.ixnetor.community.ui.biz.chat.contract.SingleChatContract;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.chat.proxy.SingleChatUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.CallUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.MessageDataBeanUtils.CMDMessageDataBean;
import com.ixnetor.community.ui.biz.chat.viewmodel.SingleMessageSender;
import com.ixnetor.community.ui.biz.hongbao.fragment.GivingHongBaoFragment;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.util.DeletFriendListUtils;
import com.ixnetor.community.util.MessageRecevieUtil;
import com.ixnetor.community.util.YzBusinessUtils;

import java.util.List;

/**
 * The private chat with one user (SingleChatFragment.getUid()): loads its history page by page, sends texts,
 * emoji, voice, pictures (uploaded to the API server first), cards, gifts and red envelopes, sends again what
 * failed, tells the other side what was read, and checks the wallet before a call. Sending to a user who is no
 * friend any more only shows the notice; blocked users cannot be called.
 */
public class SingleChatPresenter extends BasePresenter<SingleChatContract.Model, SingleChatContract.View>
        implements SingleChatUtils.MessageSendResultCallback, MessageRecevieUtil.MessageRecevieListener,
        DeletFriendListUtils.FriendDeletListListener {

    /**
     * Page size for both history loading and the read-receipt scan.
     */
    private static final int PAGE = 20;

    /**
     * Once set by onFriendDeleted or setIsDelet, every send and picture upload fails locally with
     * the notice.
     */
    private boolean isDelet;
    /**
     * True only while sendGiftMessage runs; sendGift resets it.
     */
    private boolean sendingGift;
    private boolean loading;
    /**
     * Set when the last page read was shorter than PAGE; it stops later pages but not a reload
     * from offset 0.
     */
    private boolean noMore;

    /**
     * Can be null, which loadMessages, sendMessageToread and syncUserInfo check.
     */
    private String uid() {
        return SingleChatFragment.getUid();
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // The picture sender starts before any message can be sent or resent from this screen.
        PictureMessageSender.getInstance().start();
        // Unread counts are cleared with 21 for official uids and 0 for everyone else.
        RecentChatManager.getInstance().clearUnread(YzBusinessUtils.isOfficialUid(uid()) ? 21 : 0, uid());
        syncUserInfo();
        loadMessages(0);
    }

    public void setIsDelet(boolean isDelet) {
        this.isDelet = isDelet;
    }

    private void syncUserInfo() {
        final String uid = uid();
        if (uid == null || YzBusinessUtils.isOfficialUid(uid)) {
            return;
        }
        // A friend record already stored is shown at once, before the server replies; the reply
        // then replaces it.
        Friend friend = FriendManager.getInstance().getFriendByUid(uid);
        if (friend != null) {
            view.onSyncUserInfoResult(true, userInfo(friend.uid, friend.nickname, friend.remarkName, friend.face, friend.sex));
        }
        manage.add(model.syncUserInfo(uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncOthers>() {
            @Override
            public void onSuccess(RespSyncOthers resp) {
                // A failed or empty reply reports false even when the stored friend was already
                // shown.
                if (!resp.httpRequestSuccess() || resp.user == null) {
                    view.onSyncUserInfoResult(false, null);
                    return;
                }
                Friend friend = FriendManager.getInstance().getFriendByUid(uid);
                // Nickname, face and sex come from the server; the remark name comes only from the
                // local friend record and is null for non-friends.
                view.onSyncUserInfoResult(true, userInfo(uid, resp.user.nickname, friend == null ? null : friend.remarkName,
                        resp.user.face, resp.user.sex));
            }

            @Override
            public void onFailed(Throwable e) {
                view.onSyncUserInfoResult(false, null);
            }
        }));
    }

    private static ChatUserInfoEntity userInfo(String uid, String nickname, String remark, String face, int sex) {
        ChatUserInfoEntity entity = new ChatUserInfoEntity();
        entity.uid = uid;
        entity.nickname = nickname;
        entity.remarkName = remark;
        entity.face = face;
        entity.sex = sex;
        return entity;
    }

    /** The next page of older messages, after the offset newest ones. */
    public void loadMessages(int offset) {
        // Offset 0 always reloads, even after noMore; later offsets stop once a short page has
        // been seen.
        if (loading || (noMore && offset > 0) || uid() == null) {
            return;
        }
        loading = true;
        List<BaseSingleMessage> messages = SingleChatMessageManager.getInstance().getMessages(uid(), offset, PAGE);
        // Example with 45 stored messages: offsets 0 and 20 each return 20, offset 40 returns 5
        // and sets noMore, so offset 60 is never read.
        noMore = messages.size() < PAGE;
        loading = false;
        // An empty later page is not passed on; the first page is passed on even when empty.
        if (!messages.isEmpty() || offset == 0) {
            view.onLoadMessagesResult(true, messages);
        }
    }

    /** Tells the other user that the messages it sent here are read. */
    public void sendMessageToread() {
        String uid = uid();
        if (uid == null) {
            return;
        }
        // Pages run from the newest message backwards; each unread incoming message is marked
        // read, saved and acknowledged on its own.
        int offset = 0;
        while (true) {
            List<BaseSingleMessage> page = SingleChatMessageManager.getInstance().getMessages(uid, offset, PAGE);
            boolean allRead = true;
            for (BaseSingleMessage message : page) {
                if (!message.isFromMe() && message.readState == 0) {
                    allRead = false;
                    message.readState = 1;
                    SingleChatMessageManager.getInstance().addOrUpdateMessage(uid, message);
                    SingleChatUtils.instance().sendMessageTobeReadState(message);
                }
            }
            // The scan stops at the first page with no unread incoming message, or at a short
            // page: with unread messages among the newest 30, the pages at 0 and 20 are changed
            // and the page at 40 ends it.
            if (page.size() < PAGE || allRead) {
                return;
            }
            offset += PAGE;
        }
    }

    // ------------------------------------------------------------------ sending

    private String newMsgId() {
        return AccountInfoUtils.getCurrentUid() + "_" + System.nanoTime();
    }

    private <T extends BaseSingleMessage> T prepare(T message) {
        message.msgid = newMsgId();
        message.time = System.currentTimeMillis();
        message.fromUid = AccountInfoUtils.getCurrentUid();
        message.toUid = uid();
        message.face = AccountInfoUtils.getCurrentUser() == null ? null : AccountInfoUtils.getCurrentUser().face;
        // Every new message starts at sendState 3, the value that resend and voice sending also
        // reset to; the local failure paths set 1. The face is null when no current user is
        // loaded.
        message.sendState = 3;
        return message;
    }

    /** Shows the message and sends it; to a user who is no friend any more it fails at once with the notice. */
    private void send(BaseSingleMessage message) {
        // The message is shown before the friendship check, so a message to a deleted friend still
        // appears, marked failed and followed by the notice.
        view.onSendMessageResult(true, message, null);
        if (isDelet || DeletFriendListUtils.getInstance().isToBeDeletFriend(uid())) {
            message.sendState = 1;
            SingleChatMessageManager.getInstance().addOrUpdateMessage(uid(), message);
            tipsOfdelectFriendItem();
            return;
        }
        // Only this path hands the message to SingleMessageSender; the failing path stores it here
        // instead.
        SingleMessageSender.getInstance().send(message, uid());
    }

    private boolean canSend() {
        // When FriendManager.isYourDeFriend holds for the chat's user, nothing is sent and a toast
        // explains why.
        if (FriendManager.getInstance().isYourDeFriend(uid())) {
            ToastUtils.show(R.string.is_defriend_plz_cancel_defriend_before_chat);
            return false;
        }
        return true;
    }

    public void sendTextMessage(String content) {
        // Text that is null or only whitespace is ignored, but the content is sent untrimmed.
        if (StringUtils.isEmpty(content == null ? null : content.trim()) || !canSend()) {
            return;
        }
        SingleTextMessage message = prepare(new SingleTextMessage());
        message.content = content;
        view.onPreSendMessage(1);
        send(message);
    }

    /** The recorded voice replaces the preview that stood in the list while recording. */
    public void sendVoiceMsg(String voiceFilePath, int voiceTimeLength, String uid, SingleVoiceMessage preview) {
        // Reusing the preview keeps its msgid and the other fields set while recording.
        SingleVoiceMessage message = preview != null ? preview : prepare(new SingleVoiceMessage());
        message.voicePath = voiceFilePath;
        message.voice_length = voiceTimeLength;
        // The display length is the seconds followed by two apostrophes, such as 5'' for 5.
        message.length = voiceTimeLength + "''";
        message.isReal = true;
        message.isClick = 1;
        message.sendState = 3;
        // Unlike the other senders, a failed check here does not drop the voice: it is stored
        // under the uid argument as failed and shown.
        if (!canSend()) {
            message.sendState = 1;
            SingleChatMessageManager.getInstance().addOrUpdateMessage(uid, message);
            view.onSendMessageResult(true, message, null);
            return;
        }
        send(message);
    }

    /** A picture (album or camera): its blurred copy is made, it is uploaded, then sent with its address. */
    public void sendPicture(String path) {
        if (!canSend()) {
            return;
        }
        final SinglePictureMessage message = prepare(new SinglePictureMessage());
        message.object_path = path;
        message.thumbnail_path_temp = path;
        // If processing the local file fails, only a toast shows and nothing is added to the chat.
        if (!new PictureUploadPrecess().process(message, path)) {
            ToastUtils.show(R.string.chat_picture_failed);
            return;
        }
        view.onPreSendMessage(2);
        view.onSendMessageResult(true, message, null);
        uploadPicture(message);
    }

    private void uploadPicture(final SinglePictureMessage message) {
        // The upload does not go through send, so it repeats send's deleted-friend check here.
        if (isDelet || DeletFriendListUtils.getInstance().isToBeDeletFriend(uid())) {
            message.sendState = 1;
            SingleChatMessageManager.getInstance().addOrUpdateMessage(uid(), message);
            tipsOfdelectFriendItem();
            return;
        }
        // Stored before uploading, so the message with its local path is in history while the
        // upload runs.
        SingleChatMessageManager.getInstance().addOrUpdateMessage(uid(), message);
        // The uid is captured now, so the finished upload is sent to the same user even if the
        // screen has moved to another chat.
        final String uid = uid();
        PictureMessageSender.getInstance().sendPicture(message, new PictureMessageSender.PictureUploadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccessed(final String imgKey) {
                // Both results are posted to YzApplication.commonHandler, so the message changes
                // and the send run on that handler's thread.
                YzApplication.commonHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // the server's key of the picture is the address it serves the picture at
                        SinglePictureMessageUploadMap.remove(message.msgid);
                        message.imgKey = imgKey;
                        message.object_path = imgKey;
                        message.state = 1024;
                        // The message now carries the server key, which resendMessage later uses
                        // to skip a second upload.
                        SingleMessageSender.getInstance().send(message, uid);
                    }
                });
            }

            @Override
            public void onFailed() {
                YzApplication.commonHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SinglePictureMessageUploadMap.remove(message.msgid);
                        message.state = -1;
                        // A failed upload is reported through SingleMessageSender.onMsgFail with
                        // -1.
                        SingleMessageSender.getInstance().onMsgFail(message, -1);
                    }
                });
            }

            @Override
            public void onProgress(long bytesUploaded, long contentLength) {
            }
        });
    }

    public void sendCardMessage(Friend friend) {
        if (friend == null || !canSend()) {
            return;
        }
        SingleCardMessage message = prepare(new SingleCardMessage());
        message.friendUid = friend.uid;
        message.friendface = friend.face;
        // The friend's face fills both face fields, and the age is sent as text.
        message.friendface_address = friend.face;
        message.friendnickname = friend.nickname;
        message.friendsex = friend.sex;
        message.friendage = String.valueOf(friend.age);
        view.onPreSendMessage(2);
        send(message);
    }

    /** The gift dialog opens: no gift message of it has gone out yet. */
    public void sendGift() {
        sendingGift = false;
    }

    public boolean isSendGift() {
        return sendingGift;
    }

    /** A gift was given through the gift dialog (the server took the diamonds): the chat shows it. */
    public void sendGiftMessage(ResourceGiftBean gift, RespSendGift.GiftEntity entity) {
        sendingGift = true;
        SingleGiftMessage message = prepare(new SingleGiftMessage());
        message.gid = gift.gid;
        message.giftname = gift.giftname;
        message.giftface = gift.icon;
        // The gift icon fills both the face and the image URL; entity is the server's reply for
        // the gift.
        message.giftImageUrl = gift.icon;
        message.entity = entity;
        view.onPreSendMessage(2);
        send(message);
        sendingGift = false;
    }

    /** A red envelope was put in (the server took the diamonds): it goes to the other user. */
    public void sendHongBaoMessage(GivingHongBaoFragment.GivingRedPacketsBean bean) {
        // A null bean sends nothing; new envelopes start at state 0.
        if (bean == null) {
            return;
        }
        SingleHongBaoMessage message = prepare(new SingleHongBaoMessage());
        message.b_id = bean.b_id;
        message.type = bean.type;
        message.content = bean.content;
        message.command = bean.command;
        message.state = 0;
        view.onPreSendMessage(2);
        send(message);
    }

    public void resendMessage(BaseSingleMessage message) {
        if (!canSend()) {
            return;
        }
        message.sendState = 3;
        view.onSendMessageResult(true, message, null);
        // A picture without imgKey never finished uploading, so it goes back through uploadPicture
        // with state 1; one with a key is sent again as it is, reusing the uploaded picture.
        if (message instanceof SinglePictureMessage && ((SinglePictureMessage) message).imgKey == null) {
            ((SinglePictureMessage) message).state = 1;
            uploadPicture((SinglePictureMessage) message);
            return;
        }
        send(message);
    }

    public void saveMessage_not_add_apater(BaseSingleMessage message, String uid) {
        // Stores the message without telling the view.
        SingleChatMessageManager.getInstance().addOrUpdateMessage(uid, message);
    }

    public void removeMessage(BaseSingleMessage message, String uid) {
        // Removed from storage by msgid first, then from the view.
        SingleChatMessageManager.getInstance().removeMessage(uid, message.msgid);
        view.onRemoveMessageResult(true, message, null);
    }

    /** The chat says that the other user is no friend any more. */
    public void tipsOfdelectFriendItem() {
        // The notice comes from the chat's user to this user and is only handed to the view, not
        // stored.
        SingleNoticeMessage notice = new SingleNoticeMessage();
        notice.msgid = "notice" + System.nanoTime();
        notice.time = System.currentTimeMillis();
        notice.fromUid = uid();
        notice.toUid = AccountInfoUtils.getCurrentUid();
        notice.content = ResourceUtils.getString(R.string.chat_not_friend_notice);
        view.onLoadNotice(notice);
    }

    // ------------------------------------------------------------------ calls

    /** True (with a toast) while the user is live or watching a live room: no call then. */
    public boolean isInRoom() {
        // Live states 2 and 1 each refuse with their own toast; any other value allows the call.
        switch (BaseLivePresentImpl.getLiveState()) {
            case 2:
                ToastUtils.show(R.string.isliving_refuse_send_voice);
                return true;
            case 1:
                ToastUtils.show(R.string.iswatching_refuse_send_voice);
                return true;
            default:
                return false;
        }
    }

    /** Asks the API server whether the user may call (type 1 voice, 2 video) and what it costs. */
    public void requestCheckUserWallet(final int type) {
        manage.add(model.requestCheckCall(uid(), type).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCheckCall>() {
            @Override
            public void onSuccess(RespCheckCall resp) {
                if (resp.httpRequestSuccess()) {
                    // Any type other than 2 is treated as voice.
                    if (type == 2) {
                        view.getWalletEnoughToVideo(resp.price);
                    } else {
                        view.getWalletEnoughToVoice(resp.price);
                    }
                } else if (resp.code == RespCheckCall.NOT_ENOUGH_DIAMOND) {
                    view.getWalletNotEnough();
                } else if (resp.code == RespCheckCall.VOICE_NOT_SET) {
                    view.notSetupVoice();
                } else if (resp.code == RespCheckCall.VIDEO_NOT_SET) {
                    view.notSetupVideo();
                } else {
                    // Any other failed code closes the dialog and shows the server's detail; the
                    // three known codes leave the dialog to the view's own handling.
                    view.dismissDialog();
                    resp.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                view.dismissDialog();
                ToastUtils.show(R.string.net_not_connected);
            }
        }));
    }

    public void callVoice(int price) {
        CallUtils.requsetCallVoice(price, uid(), view);
    }

    public void callVideo(int price) {
        CallUtils.requsetCallVideo(price, uid(), view);
    }

    // ------------------------------------------------------------------ results and events

    @Override
    public void onMsgSuccess(BaseSingleMessage msg, String id) {
        refresh(msg);
    }

    @Override
    public void onMsgFail(BaseSingleMessage msg, int errorcode) {
        refresh(msg);
    }

    private void refresh(BaseSingleMessage msg) {
        // Results for messages to any user other than the open chat's are ignored; success and
        // failure both just redraw the message.
        if (view != null && msg.toUid != null && msg.toUid.equals(uid())) {
            view.onSendMessageResult(true, msg, null);
        }
    }

    @Override
    public void onMessageRead(List<CMDMessageDataBean> cmdMessage) {
        // The view is told at most once per batch, when any receipt's toUid is the open chat's
        // user.
        for (CMDMessageDataBean bean : cmdMessage) {
            if (uid() != null && uid().equals(bean.getToUid())) {
                view.MessageTobeRead();
                return;
            }
        }
    }

    /** The commands that concern the chat (command 2, no friend any more) reach it through DeletFriendListUtils. */
    @Override
    public void onCmdMessageReceived(List<CMDMessageDataBean> cmdMessage) {
    }

    @Override
    public void onFriendDeleted(String uid) {
        // Only a deletion of the open chat's user counts; it sets isDelet and shows the notice at
        // once.
        if (uid != null && uid.equals(uid())) {
            isDelet = true;
            tipsOfdelectFriendItem();
        }
    }
}
