/*
 * Runs one side of a one-to-one voice or video call around the CallHelper singleton, which holds
 * the state the methods read: the other user's uid, the preId that keys the requests and the chat
 * record, whether this side placed the call, its category and the follow flag. The screen calls
 * preCall to ring, then allowAnswerCall, refuseCall, cancleCall or hangUpVideoCall. The last two
 * send their command and end report only when a target is known, but always leave the channel.
 * Channel callbacks from CallHelper and IM commands from the current target become calls on the
 * view, which may be null, so the callbacks check it first.
 */
package com.ixnetor.community.ui.biz.chat.presenter;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCallVoiceMessage;
import com.ixnetor.community.entity.eventbus.CallDisConnectEvent;
import com.ixnetor.community.entity.eventbus.CallGiftRecevieEvent;
import com.ixnetor.community.entity.eventbus.CallIncomeEvent;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.net.RespCallConsume;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.entity.net.room.RespRoomUserInfo;
import com.ixnetor.community.entity.net.room.RespSendGift;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.CallGiftSenderHelper;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.chat.contract.CallContract;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.chat.viewmodel.CallUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.MessageDataBeanUtils.CMDMessageDataBean;
import com.ixnetor.community.ui.biz.live.widget.ChatGiftBaseRechargeDialog;
import com.ixnetor.community.ui.widget.dialog.RecommandToAddFriendOfAnchorDialogActivity;
import com.ixnetor.community.util.CallSendGiftCalculateTimeUtils;
import com.ixnetor.community.util.ChatGiftRechargeDialogUtils;
import com.ixnetor.community.util.MessageRecevieUtil;

import java.util.List;

/**
 * Drives a call: rings, answers, refuses, cancels and hangs up (telling the other side by IM commands and the API
 * server by the call's order), charges the caller every minute while connected, sends gifts during the call, and
 * leaves the call's record in the chat. It hears the commands of the call (see CallUtils) and the channel's events.
 */
public class CallPresenter extends BasePresenter<CallContract.Model, CallContract.View>
        implements MessageRecevieUtil.MessageRecevieListener, CallHelper.CallListener {

    /**
     * Kept so that stopRing can stop it; it is null while nothing rings.
     */
    private Ringtone ringtone;
    /**
     * Created on the first showGiftDialog and reused by later opens, so dismissGiftDialog does
     * nothing until a dialog has been asked for.
     */
    private ChatGiftRechargeDialogUtils giftDialogHelper;
    /**
     * Set by the first -100 reply to a minute's charge and cleared by the next successful charge,
     * so two -100 replies in a row move the view from notEnoughDiamondToPay to
     * CountDownDiamondNotEnough.
     */
    private boolean diamondShort;
    /**
     * Running sum of the profit of every gift this side sent during the presenter's life; it goes
     * to CallGiftSenderHelper as the total with each new gift.
     */
    private int giftTotalIncome;
    /**
     * The other side's running total from the last gift command; it is replaced, not added to.
     */
    private int receivedGiftIncome;

    /**
     * Read from CallHelper on each use, so it follows whatever call the helper holds; it can be
     * null, which cancleCall and hangUpVideoCall check before sending commands.
     */
    private String target() {
        return CallHelper.getInstance().getTargetUid();
    }

    /**
     * The call's id from CallHelper; it keys the charge, income and end requests, the gift target
     * and the chat record's msgid.
     */
    private int preId() {
        return CallHelper.getInstance().getPreId();
    }

    // ------------------------------------------------------------------ ring and audio

    public void preCall() {
        // Stopping first keeps a second preCall from leaving the earlier ringtone playing with no
        // reference left to stop it.
        stopRing();
        try {
            // The caller hears the default notification sound while waiting; the receiver hears
            // the default ringtone.
            int type = CallHelper.getInstance().getCallerState() ? RingtoneManager.TYPE_NOTIFICATION : RingtoneManager.TYPE_RINGTONE;
            ringtone = RingtoneManager.getRingtone(YzApplication.context, RingtoneManager.getDefaultUri(type));
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (RuntimeException e) {
            ringtone = null;
        }
    }

    public void stopRing() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    public void closeSpeakerOn() {
        audio().setSpeakerphoneOn(false);
    }

    public void handsFree(boolean on) {
        audio().setSpeakerphoneOn(on);
    }

    public void handsFree_Video(boolean on) {
        audio().setSpeakerphoneOn(on);
    }

    /**
     * Mutes only what this side sends through the channel; the speakerphone setting stays as it
     * is.
     */
    public void toBeQuiet(boolean mute) {
        CallHelper.getInstance().muteLocalAudioStream(mute);
    }

    private static AudioManager audio() {
        return (AudioManager) YzApplication.context.getSystemService(Context.AUDIO_SERVICE);
    }

    // ------------------------------------------------------------------ answer, refuse, cancel, hang up

    /** The receiving side answers: it joins the call's channel. */
    public void allowAnswerCall() {
        stopRing();
        // Joins with no token, the channel name from CallUtils and the current user's uid
        // converted to an int.
        CallHelper.getInstance().joinChannel(null, CallUtils.getChannelName(), "Extra Optional Data",
                StringUtils.toInt(AccountInfoUtils.getCurrentUid()));
    }

    /** The receiving side refuses before answering: the caller hears command 14. */
    public void refuseCall() {
        stopRing();
        if (target() != null) {
            CallUtils.sendCmdMessage(14, target());
        }
    }

    /** The caller gives up before an answer: type 1 cancelled (command 13), type 2 nobody answered (command 3). */
    public void cancleCall(int type, int code) {
        stopRing();
        // The end report always names the caller first: if user 100 called 200 and either side
        // cancels, the report reads from 100 to 200 whichever side runs this.
        String target = target();
        if (target != null) {
            CallUtils.sendCmdMessage(type == 2 ? 3 : 13, target);
            if (CallHelper.getInstance().getCallerState()) {
                reportEnd(AccountInfoUtils.getCurrentUid(), target, code);
            } else {
                reportEnd(target, AccountInfoUtils.getCurrentUid(), code);
            }
        }
        // The channel is left whether or not a command could be sent.
        CallHelper.getInstance().leaveChannel(code);
    }

    /** Hangs up a connected call: code 2 a normal hang-up (command 17), any other a broken-off call (command 7). */
    public void hangUpVideoCall(int code) {
        CallHelper helper = CallHelper.getInstance();
        // The helper's pending per-minute charge is removed first, before any command or report
        // goes out.
        helper.removeCallConsumeRunnable();
        String target = target();
        if (target != null) {
            CallUtils.sendCmdMessage(code == 2 ? 17 : 7, target);
            if (helper.getCallerState()) {
                reportEnd(AccountInfoUtils.getCurrentUid(), target, code);
            } else {
                reportEnd(target, AccountInfoUtils.getCurrentUid(), code);
            }
        }
        helper.leaveChannel(code);
    }

    /** Tells the API server how the call (from -> to) ended. */
    public void endCall(long fromUid, long toUid, int category, int code) {
        model.endCall(preId(), String.valueOf(fromUid), String.valueOf(toUid), category, code)
                .subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                    }
                });
    }

    /**
     * Takes the category from CallHelper; the reply is ignored, so a failed report changes nothing
     * locally.
     */
    private void reportEnd(String from, String to, int code) {
        model.endCall(preId(), from, to, CallHelper.getInstance().getCategory(), code)
                .subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                    }
                });
    }

    // ------------------------------------------------------------------ money

    /** A minute of the call: the caller pays it; the receiver hears command 20 and fetches what it earned. */
    @Override
    public void onCallConsume() {
        // The reply is dropped when the view is already gone.
        model.callConsume(preId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCallConsume>() {
            @Override
            public void onSuccess(RespCallConsume consume) {
                if (view == null) {
                    return;
                }
                if (consume.httpRequestSuccess()) {
                    // A successful charge clears the shortage flag, updates the cached diamond
                    // balance from the reply and sends command 20 so the other side fetches its
                    // earnings.
                    diamondShort = false;
                    AccountInfoUtils.getCurrentUser().diamond = String.valueOf(consume.diamond);
                    CallUtils.sendCmdMessage(20, target());
                    view.enoughDiamondToPay();
                } else if (consume.code == -100) {
                    // Example: replies of -100 then -100 give notEnoughDiamondToPay, then
                    // CountDownDiamondNotEnough; replies of -100, success, -100 give
                    // notEnoughDiamondToPay twice.
                    if (diamondShort) {
                        view.CountDownDiamondNotEnough();
                    } else {
                        diamondShort = true;
                        view.notEnoughDiamondToPay();
                    }
                } else {
                    // Any other failed reply ends in overTimeToPay with 102.
                    view.overTimeToPay(102);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (view != null) {
                    view.badNetWorkWarn();
                }
            }
        });
    }

    /**
     * Runs on the side that receives command 20; a reply that is not a success posts nothing.
     */
    private void queryIncome() {
        model.queryCall(preId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCallConsume>() {
            @Override
            public void onSuccess(RespCallConsume income) {
                if (income.httpRequestSuccess()) {
                    EventBus.get().post(new CallIncomeEvent(income.bonds, income.bondsTotal, income.giftNum));
                }
            }
        });
    }

    // ------------------------------------------------------------------ gifts

    public void showGiftDialog(final boolean isCaller) {
        if (giftDialogHelper == null) {
            giftDialogHelper = new ChatGiftRechargeDialogUtils(view);
        }
        // The listener is set again on every open and replaces the one from the previous open.
        giftDialogHelper.setOnSendGiftSuccessListener(new ChatGiftRechargeDialogUtils.OnSendGiftSuccessListener() {
            @Override
            public void onSendGift(ChatGiftBaseRechargeDialog dialog, long targetID, ResourceGiftBean gift, int currentNumber,
                                   Integer selectNumber, RespSendGift resp, String md5, boolean isSuccess) {
                // A missing reply or gift counts as zero profit. Example: gifts with profit 10 and
                // then 5 make giftTotalIncome 10, then 15, and each gift is stored with its own
                // profit and the new total.
                int income = resp != null && resp.gift != null ? resp.gift.getProfit() : 0;
                giftTotalIncome += income;
                // The combo count for this gift comes from CallSendGiftCalculateTimeUtils; it is
                // both stored for the other side and shown in the gift bar.
                int combo = CallSendGiftCalculateTimeUtils.instance().getContinueSendNum(gift);
                CallGiftSenderHelper.instance().setGift(gift.gid, combo, income, giftTotalIncome, md5);
                // The gift is stored in CallGiftSenderHelper, then command 8 is sent, which the
                // other side's presenter handles in onGiftReceived.
                CallUtils.sendCmdMessage(8, target());
                if (view != null) {
                    view.showGiftBar(gift, true, combo);
                }
            }

            @Override
            public void onSendBagGiftEmpty() {
            }
        });
        // The target carries the other user's uid as a long and the preId as a string.
        final ChatGiftBaseRechargeDialog.GiftTarget giftTarget = new ChatGiftBaseRechargeDialog.GiftTarget(
                StringUtils.toLong(target()), String.valueOf(preId()), null, 0);
        // The gift list is fetched on every open with the same arguments onGiftReceived uses; on
        // error only a toast shows and no dialog opens.
        ResourceListUpdateHelper.getInstance().getReourceList(new ResourceListUpdateHelper.ResourceListCallBack<RespGiftList>() {
            @Override
            public void onDataInstance(RespGiftList data) {
                giftDialogHelper.showGiftDialog(giftTarget, data, 3, isCaller);
            }

            @Override
            public void onDataError() {
                ToastUtils.show(R.string.net_not_connected);
            }
        }, false, 3, RespGiftList.class);
    }

    public void dismissGiftDialog() {
        if (giftDialogHelper != null) {
            giftDialogHelper.dismiss();
        }
    }

    private void onGiftReceived(CMDMessageDataBean bean) {
        final int gid = StringUtils.toInt(String.valueOf(bean.getData().get("cmd_gift_sole_id")));
        final int income = StringUtils.toInt(String.valueOf(bean.getData().get("cmd_gift_earn_number")));
        final int total = StringUtils.toInt(String.valueOf(bean.getData().get("cmd_gift_earn_number_all")));
        ResourceListUpdateHelper.getInstance().getReourceList(new ResourceListUpdateHelper.ResourceListCallBack<RespGiftList>() {
            @Override
            public void onDataInstance(RespGiftList data) {
                // A gift id missing from the list posts no event, so the received total is not
                // updated either.
                ResourceGiftBean gift = data.findResourceBeanByKey(String.valueOf(gid));
                if (gift != null) {
                    // The sender's total replaces the stored one: after gifts of 10 and 5, the
                    // second command gives income 5 and total 15.
                    receivedGiftIncome = total;
                    EventBus.get().post(new CallGiftRecevieEvent(gift, income, receivedGiftIncome));
                }
            }

            @Override
            public void onDataError() {
            }
        }, false, 3, RespGiftList.class);
    }

    // ------------------------------------------------------------------ the other user

    public void careAbout(int uid) {
        // Success sets CallHelper's follow flag to 1, which requestRoomInfoAndShowNameCard reads
        // to show the user as followed; a failed reply shows its own detail.
        HttpUtils.likeRoom(String.valueOf(uid)).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.httpRequestSuccess()) {
                    CallHelper.getInstance().setFollow(1);
                    if (view != null) view.careSuc();
                } else {
                    bean.toastDetail();
                }
            }
        });
    }

    public void requestRoomInfoAndShowNameCard(int uid) {
        HttpUtils.requestRoomUserInfo(0, uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRoomUserInfo>() {
            @Override
            public void onSuccess(RespRoomUserInfo info) {
                if (info.httpRequestSuccess() && view != null) {
                    view.showRoomUserInformationCard(info, false, 0, 1, false, CallHelper.getInstance().getFollow() != 0);
                }
            }
        });
    }

    // ------------------------------------------------------------------ the call's record in the chat

    public void callVoiceItem(String senderUid, String title, String content, String chatUid, boolean isCaller) {
        // The two record builders differ only in message type; isClick is 1 on the caller's side
        // and 0 on the receiver's.
        SingleCallVoiceMessage message = new SingleCallVoiceMessage();
        fillRecord(message, senderUid, chatUid);
        message.title = title;
        message.content = content;
        message.isClick = isCaller ? 1 : 0;
        saveRecord(message, chatUid);
    }

    public void callVideoItem(String senderUid, String title, String content, String chatUid, boolean isCaller) {
        SingleCallVideoMessage message = new SingleCallVideoMessage();
        fillRecord(message, senderUid, chatUid);
        message.title = title;
        message.content = content;
        message.isClick = isCaller ? 1 : 0;
        saveRecord(message, chatUid);
    }

    private void fillRecord(BaseSingleMessage message, String senderUid, String chatUid) {
        // The id depends only on preId and the current uid, so this user's records of one call
        // share it: preId 42 and uid 7 give call42_7.
        message.msgid = "call" + preId() + "_" + AccountInfoUtils.getCurrentUid();
        message.time = System.currentTimeMillis();
        message.fromUid = senderUid;
        // When the chat's user sent it, this user is the recipient; otherwise it goes to the
        // chat's user. Sender 9 in chat 9 gives to = current user; the current user as sender in
        // chat 9 gives to = 9.
        message.toUid = chatUid.equals(senderUid) ? AccountInfoUtils.getCurrentUid() : chatUid;
        message.sendState = 0;
        message.readState = 1;
        Friend friend = FriendManager.getInstance().getFriendByUid(chatUid);
        // The face is this user's own when isFromMe() holds, otherwise the friend's, or null when
        // the chat's user is not in the friend list.
        message.face = message.isFromMe() ? AccountInfoUtils.getCurrentUser().face : friend == null ? null : friend.face;
    }

    private void saveRecord(BaseSingleMessage message, String chatUid) {
        // Stored in the chat's history and the recent-chat list first; the open chat screen gets
        // it only when it shows this same user.
        SingleChatMessageManager.getInstance().addOrUpdateMessage(chatUid, message);
        RecentChatManager.getInstance().addOrUpdateSingleChatMessage(message, false, true);
        SingleChatFragment chat = SingleChatFragment.getInstance();
        if (chat != null && chatUid.equals(SingleChatFragment.getUid())) {
            chat.onReceiveMessage(message);
        }
    }

    // ------------------------------------------------------------------ the call's commands

    @Override
    public void onMessageRead(List<CMDMessageDataBean> cmdMessage) {
    }

    @Override
    public void onCmdMessageReceived(List<CMDMessageDataBean> cmdMessages) {
        // A command is skipped unless a view exists and it came from the current target, so
        // commands from other chats or a stale call do nothing here.
        for (CMDMessageDataBean bean : cmdMessages) {
            if (view == null || bean.getFromid() == null || !bean.getFromid().equals(target())) {
                continue;
            }
            // The view codes mirror the sender's: a normal hang-up is sent as 17 from code 2, and
            // a 17 received here becomes targetHangUPCall(2); other commands reach the view with
            // fixed values such as 105, 106 and 103.
            switch (CallUtils.cmdType(bean)) {
                case 3:
                    view.toBeCancle(105);
                    break;
                case 13:
                    view.toBeCancle(2);
                    break;
                case 14:
                    view.toBeReject(106);
                    break;
                case 16:
                    view.toBeCalling(103);
                    break;
                case 17:
                    view.targetHangUPCall(2);
                    break;
                case 7:
                    view.targetHangUpCallByInnormal(7);
                    break;
                case 15:
                    EventBus.get().post(new CallDisConnectEvent());
                    break;
                case 8:
                    onGiftReceived(bean);
                    break;
                // Command 20 is sent by the paying side after each successful minute.
                case 20:
                    queryIncome();
                    break;
                default:
                    break;
            }
        }
    }

    // ------------------------------------------------------------------ the channel

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        if (view != null) view.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (view != null) view.onUserOffline(uid, reason);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (view != null) view.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    /** The call is over: after a call placed from the zone page the app offers to add the user as a friend. */
    @Override
    public void onLeaveChannel() {
        // The friend offer starts from the application context before the view is told, and runs
        // even when the view is gone; users already in the friend list get no offer.
        CallHelper helper = CallHelper.getInstance();
        String zoneUid = helper.getToZoneId();
        if (zoneUid != null && !FriendManager.getInstance().isYourFriend(zoneUid)) {
            RecommandToAddFriendOfAnchorDialogActivity.start(YzApplication.context, zoneUid);
        }
        if (view != null) view.onLeaveChannel();
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        if (view != null) view.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserEnableVideo(int uid, boolean enabled) {
        if (view != null) view.onUserEnableVideo(uid, enabled);
    }

    @Override
    public void onConnectionInterrupted() {
        if (view != null) view.badNetWorkWarn();
    }

    @Override
    public void onConnectionLost() {
        // A lost connection is treated as the other side breaking off, with code 102.
        if (view != null) view.targetHangUpCallByInnormal(102);
    }

    @Override
    public void onError(int err) {
        // Every engine error reaches the view as a failed join, whatever err holds.
        if (view != null) view.joinChannelFail();
    }
}
