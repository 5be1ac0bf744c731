package com.ixnetor.community.ui.biz.chat.viewmodel;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.db.manager.NotifyMessageManager;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTipsMessage;
import com.ixnetor.community.entity.net.RespPreOrder;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.service.CallReceiver;
import com.ixnetor.community.service.CallService;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatCallFragment;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.chat.proxy.SingleChatUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.MessageDataBeanUtils.CMDMessageDataBean;
import com.ixnetor.community.util.DeletFriendListUtils;
import com.ixnetor.community.util.MessageRecevieUtil;

import java.util.List;
import java.util.Map;

/**
 * Paid 1:1 calls. Placing one: the API server opens an order (preid) for the call and the call screen opens; the
 * screen joins the call's channel and invites the other user by an IM command (11 voice, 12 video). The other
 * commands of a call: 3 nobody answered, 7 the call broke off, 8 a gift, 9/10 the other user takes no voice/video
 * calls, 13 the caller cancelled, 14 refused, 15 connection broken, 16 busy, 17 hung up, 20 a minute was paid.
 * Two commands are no call's: 2 the sender is no friend any more (DeletFriendListUtils), 30 a system notification
 * (NotifyMessageManager).
 */
public class CallUtils {

    /** The order id of the call that is on (0: none). */
    public static int orderId;

    public static String getChannelName() {
        return "yz_call_" + CallHelper.getInstance().getPreId();
    }

    public static void sendCmdMessage(int type, String uid) {
        SingleChatUtils.instance().sendCmdMessage(type, uid);
    }

    public static void requsetCallVoice(int price, String uid, BaseView view) {
        requestCall("voice", price, uid, view);
    }

    public static void requsetCallVideo(int price, String uid, BaseView view) {
        requestCall("video", price, uid, view);
    }

    private static void requestCall(final String type, final int price, final String uid, final BaseView view) {
        if (MessageRecevieUtil.getInstance().isCalling()) {
            ToastUtils.show(R.string.ERROR_BUSY);
            return;
        }
        HttpUtils.requestPreOrder(uid, "video".equals(type) ? 2 : 1, price)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPreOrder>() {
                    @Override
                    public void onSuccess(RespPreOrder order) {
                        if (!order.httpRequestSuccess()) {
                            order.toastDetail();
                            return;
                        }
                        CallHelper helper = CallHelper.getInstance();
                        helper.setPreId(order.preid);
                        orderId = order.preid;
                        helper.setCallType(type);
                        helper.setFeesRatio(order.feesRatio);
                        helper.setFollow(order.follow);
                        helper.setTargetRichLevel(order.richLevel);
                        helper.setIcon(order.face);
                        helper.setNickName(order.nickname);
                        // a call placed from the chat is position 1, one from the zone page 2; after a call
                        // from the zone page the app offers to add the called user as a friend
                        boolean fromChat = view instanceof SingleChatFragment;
                        CallReceiver.getInstance().setCallPosition(fromChat ? 1 : 2);
                        helper.setToZoneId(fromChat ? null : uid);
                        MessageRecevieUtil.getInstance().setCalling(true);
                        FragmentIntent intent = new FragmentIntent(SingleChatCallFragment.class);
                        intent.putString("uid", uid);
                        intent.putString("type", type);
                        intent.putBoolean("isCaller", true);
                        intent.putInt("callPrice", order.price);
                        view.startFragment(intent);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        ToastUtils.show(R.string.net_not_connected);
                    }
                });
    }

    /** The call's commands: invitations and "takes no calls" notes for everybody, the rest for the call screen. */
    public static void recevieCmdMessage(List<CMDMessageDataBean> cmdMessages) {
        for (CMDMessageDataBean bean : cmdMessages) {
            int type = cmdType(bean);
            switch (type) {
                case 11:
                case 12:
                    CallReceiver.getInstance().onInvite(bean, type == 12 ? "video" : "voice");
                    break;
                case 9:
                case 10:
                    tipsNotSetUp(bean.getFromid(), type == 10);
                    break;
                case 30:
                    NotifyMessageManager.getInstance().onNotify(bean);
                    break;
                case 2:
                    // the other user no longer has the user as a friend
                    DeletFriendListUtils.getInstance().addDeletFriend(bean.getFromid());
                    break;
                default:
                    break;
            }
        }
        MessageRecevieUtil.MessageRecevieListener call = MessageRecevieUtil.getInstance().listener_message_call;
        if (call != null) {
            call.onCmdMessageReceived(cmdMessages);
        }
    }

    public static int cmdType(CMDMessageDataBean bean) {
        Map<String, Object> data = bean.getData();
        Object type = data == null ? null : data.get("cmd_type");
        return type == null ? 0 : StringUtils.toInt(type.toString());
    }

    /**
     * Somebody tried to call the user, who takes no calls of that kind: the chat with them says so (a tip line is
     * the user's own note, so it is written as the user's).
     */
    private static void tipsNotSetUp(String fromUid, boolean video) {
        SingleTipsMessage tips = new SingleTipsMessage();
        tips.msgid = "tips" + System.currentTimeMillis();
        tips.fromUid = AccountInfoUtils.getCurrentUid();
        tips.toUid = fromUid;
        tips.time = System.currentTimeMillis();
        tips.readState = 1;
        tips.content = ResourceUtils.getString(video ? R.string.chat_tips_video_not_set : R.string.chat_tips_voice_not_set);
        SingleChatMessageManager.getInstance().addOrUpdateMessage(fromUid, tips);
        RecentChatManager.getInstance().addOrUpdateSingleChatMessage(tips, true, true);
        SingleChatFragment chat = SingleChatFragment.getInstance();
        if (chat != null && fromUid.equals(SingleChatFragment.getUid())) {
            chat.onReceiveMessage(tips);
        }
    }

    /** The receiving side cannot take the video call (no camera permission): the caller is told, the call ends. */
    public static void endCallByPermission(int code) {
        CallHelper helper = CallHelper.getInstance();
        String target = helper.getTargetUid();
        if (target != null) {
            sendCmdMessage(14, target);
            HttpUtils.requestEndCall(helper.getPreId(), target, AccountInfoUtils.getCurrentUid(), helper.getCategory(), code)
                    .subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                        }
                    });
        }
    }

    /** Takes the call's floating window away (the call screen shows again, or the call is over). */
    public static void removeWindowView() {
        CallService.removeWindow();
    }
}
