/*
 * Wraps the Hyphenate IM SDK as a single shared entry point for one-to-one chat: SDK setup, login
 * and logout, sending every message type, and routing incoming traffic. init configures the client
 * once in the main process and registers the message and connection listeners, which must happen
 * before any login or send. Outgoing senders build an EMMessage, tag it with the app's own msgid
 * and a type attribute, and report the result through MessageSendResultCallback after filling the
 * SDK id into the app message. Incoming chat messages pass a deleted-friend filter and a last-id
 * duplicate check before being converted and pushed, while command and read-receipt lists go to
 * MessageRecevieUtil. Login results flow through one shared EMCallBack that either forwards to the
 * most recently supplied LoginStateCallback or, when none is set, retries the login every three
 * seconds.
 */
package com.ixnetor.community.ui.biz.chat.proxy;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.NetUtils;
import com.ixnetor.common.constant.CommonConfig;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.CallGiftSenderHelper;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.helper.ImLoginState;
import com.ixnetor.community.helper.SingleMessagePusher;
import com.ixnetor.community.helper.YzConfig;
import com.ixnetor.community.helper.chat.UpLoadImTextMessageHelper;
import com.ixnetor.community.ui.biz.chat.viewmodel.CallUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.MessageDataBeanUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.SingleMessageSwitchUtils;
import com.ixnetor.community.util.DeletFriendListUtils;
import com.ixnetor.community.util.MessageRecevieUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Process-wide singleton; the listeners and login callback below are instance fields, so every
 * caller must go through instance() to share one registration and one login state.
 */
public class SingleChatUtils {
    private EMMessage message = null;

    /**
     * Created lazily by instance() and kept for the life of the process.
     */
    private static SingleChatUtils instance;

    private SingleChatUtils() {
    }

    /**
     * The method is synchronized, so concurrent first calls still produce one object and later
     * calls return the same object.
     */
    public static synchronized SingleChatUtils instance() {
        if (instance == null) {
            if (instance == null) {
                instance = new SingleChatUtils();
            }
        }
        return instance;
    }

    /**
     * Must run before any other method here, because it initializes EMClient and attaches the
     * listeners that deliver incoming messages and drive reconnects.
     */
    public void init(Context context) {
        EMOptions options = new EMOptions();
        // Invitations are not auto-accepted and the SDK does not log in on its own; login only
        // happens through loginByHuanXin or reLoginHuanxinAccont.
        options.setAcceptInvitationAlways(false);
        options.setAutoLogin(false);
        // Read and delivery acknowledgements are switched on, which sendMessageTobeReadState and
        // the onMessageRead listener depend on.
        options.setRequireAck(true);
        options.setRequireDeliveryAck(true);
        // The client is set up only when the current process name equals the package name, i.e.
        // the main process; a secondary process, or a pid not found so the name is null, returns
        // before EMClient is touched or listeners are added.
        String currentProcessName = getAppName(Process.myPid(), context);
        if (currentProcessName == null
                || !currentProcessName.equalsIgnoreCase(context.getPackageName())) {
            return;
        }
        // Initialization comes before changeAppkey and listener registration because those calls
        // act on the initialized client.
        EMClient.getInstance().init(context, options);

        // In the test environment the app key is switched after init; if that throws, the trace is
        // printed and setup continues with the key from init.
        if (YzConfig.IS_TEST_ENVIRONMENT) {
            try {
                EMClient.getInstance().changeAppkey("YOUR_ORG#YOUR_TEST_APP");
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
        EMClient.getInstance().setDebugMode(CommonConfig.DEBUG_MODE);
        // Registering here means incoming chat, command and read events all reach
        // emMessageListener, and disconnects reach emConnectionListener.
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
        EMClient.getInstance().addConnectionListener(emConnectionListener);
    }

    /**
     * Finds the name of the process with the given pid by walking the running app processes;
     * returns the first match, or null when no entry has that pid.
     */
    private String getAppName(int pID, Context context) {
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i
                    .next());
            // An exception while reading one entry is swallowed and the scan moves on to the next
            // process.
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    /**
     * Builds a command message with an empty action body whose cmd_type attribute is the code as a
     * string, adds code-specific attributes read from shared helpers at call time, and sends it
     * without a status callback, so the result is never reported back. For example, code 3 with
     * CallUtils.orderId 42 sends cmd_type "3" and cmd_call_connect_fail_hangup_orderid "42".
     */
    public void sendCmdMessage(int cmd_type, String username) {
        EMMessage message = null;
        switch (cmd_type) {
            case 2://2:点赞；加
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                // cmdBody is declared in this case and only reassigned in later ones, because all
                // cases share one switch block scope.
                EMCmdMessageBody cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "2");
                message.setTo(username);
                break;
            case 5://5:清除勿扰标志；加
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "5");
                message.setTo(username);
                break;
            case 7://7:通话时长未超过1分钟，主播和在线用户同时收到此指令
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "7");
                // The order id is turned into a string by concatenation, so the receiver always
                // reads this attribute as text.
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallUtils.orderId);
                message.setTo(username);
                break;
            case 8://8:礼物；加
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "8");
                // The gift attributes come from CallGiftSenderHelper's current state, so that
                // helper must hold the gift being sent before code 8 is requested.
                message.setAttribute("cmd_gift_sole_id", CallGiftSenderHelper.instance().getGid());//礼物ID叠加功能Id
                message.setAttribute("gift_combo_count", CallGiftSenderHelper.instance().getNum());//礼物叠加总数
                // The current user's level is appended to an empty string so it travels as text
                // like the other attributes.
                message.setAttribute("cmd_gift_rich_level", AccountInfoUtils.getCurrentUser().level + "");//用户等级
                message.setAttribute("cmd_gift_earn_number", CallGiftSenderHelper.instance().getIncome());//发送者礼物收益
                message.setAttribute("cmd_gift_earn_number_all", CallGiftSenderHelper.instance().getTotalIncome());// 礼物收益总额
                message.setAttribute("cmd_gift_list_md5", CallGiftSenderHelper.instance().getMd5());// 礼物列表MD5
                message.setTo(username);
                break;
            case 9:
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "9");
                message.setTo(username);
                break;
            case 10://10:发送取消赠送手机号的请求；
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "10");
                message.setTo(username);
                break;
            case 11://11:发送申请赠送手机号的请求；
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "11");
                // Codes 11 and 12 carry the current user's face and nickname plus the fee ratio,
                // preId and call price held by CallHelper at send time.
                message.setAttribute("cmd_other_icon", AccountInfoUtils.getCurrentUser().face);//对方头像
                message.setAttribute("cmd_other_nick", AccountInfoUtils.getCurrentUser().nickname);//对方昵称
                message.setAttribute("cmd_earn_ratio", "" + CallHelper.getInstance().getFeesRatio());//获利比例
                message.setAttribute("cmd_call_orderId", "" + CallHelper.getInstance().getPreId());
                message.setAttribute("cmd_call_price", "" + CallHelper.getInstance().getCallPrice());
                message.setTo(username);
                break;
            case 12://12:发送申请回复赠送手机号的请求，同意；
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "12");
                message.setAttribute("cmd_other_icon", AccountInfoUtils.getCurrentUser().face);//对方头像
                message.setAttribute("cmd_other_nick", AccountInfoUtils.getCurrentUser().nickname);//对方昵称
                message.setAttribute("cmd_earn_ratio", "" + CallHelper.getInstance().getFeesRatio());//获利比例
                message.setAttribute("cmd_call_orderId", "" + CallHelper.getInstance().getPreId());
                message.setAttribute("cmd_call_price", "" + CallHelper.getInstance().getCallPrice());
                message.setTo(username);
                break;
            case 13://13:发送申请回复赠送手机号的请求，同意；
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "13");
                // Codes 13 to 17 fill the hangup order-id key from CallHelper's preId, whereas
                // codes 3, 7, 20 and 21 fill the same key from CallUtils.orderId.
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallHelper.getInstance().getPreId());
                message.setTo(username);
                break;
            case 14://14:发送申请回复赠送手机号的请求，拒绝；
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);

                message.setAttribute("cmd_type", "14");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallHelper.getInstance().getPreId());
                message.setTo(username);
                break;
            case 15://15:发送申请回复赠送手机号的请求，拒绝；
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                // Attribute order does not matter; code 15 ends up with the same two attributes as
                // code 14, just set in reverse order.
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallHelper.getInstance().getPreId());
                message.setAttribute("cmd_type", "15");
                message.setTo(username);
                break;
            case 16://16:发送申请回复赠送手机号的请求，点击忽略；
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "16");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallHelper.getInstance().getPreId());
                message.setTo(username);
                break;
            case 17://17:发送申请回复赠送手机号的请求，点击忽略；
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "17");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallHelper.getInstance().getPreId());
                message.setTo(username);
                break;
            case 18://18:赠送方成功把手机号赠送给对方的指令；
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "18");
                message.setTo(username);
                break;
            case 19://19:赠送方成功把手机号赠送给对方的指令，结束；
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "19");
                message.setTo(username);
                break;
            case 20://20:刚创建会话；加
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);

                message.setAttribute("cmd_type", "20");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallUtils.orderId);
                message.setTo(username);
                break;
            case 21://21:刚创建会话；减
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);

                message.setAttribute("cmd_type", "21");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallUtils.orderId);
                message.setTo(username);
                break;
            case 100://100:隐身；加
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "100");
                message.setTo(username);
                break;
            case 3://3:接听超时；加
                message = EMMessage.createSendMessage(EMMessage.Type.CMD);
                cmdBody = new EMCmdMessageBody("");
                message.addBody(cmdBody);
                message.setAttribute("cmd_type", "3");
                message.setAttribute("cmd_call_connect_fail_hangup_orderid", "" + CallUtils.orderId);
                message.setTo(username);
                break;
        }
        // Sending is queued to the SDK; with no status callback attached, callers of this method
        // get no success or failure signal.
        EMClient.getInstance().chatManager().sendMessage(message);
    }


    /**
     * 发送文字消息
     */
    public void sendTextMsg(final SingleTextMessage message_text, String username, final MessageSendResultCallback listener) {


        // Text messages are tagged text_type "1", which sets them apart from card ("2") and gift
        // ("3") messages that also travel as text bodies.
        LogUtils.debug("jdoe_message_time:"+message_text.time);
        //创建一条文本消息，content为消息文字内容，toChatUsername为对方用户或者群聊的id
        final EMMessage message = EMMessage.createTxtSendMessage(message_text.content, username);
//设置消息body中的扩展属性
        message.setAttribute("text_type", "1");
        // The app's own msgid rides as an attribute so the receiver can match it; the SDK's id is
        // copied into msgid_ in the callbacks.
        message.setAttribute("msgid", message_text.msgid);
        // The status callback is attached before sendMessage so the outcome of this send is
        // reported through it.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = message.getMsgId();
                LogUtils.debug("jdoe_message_time_by_success:"+message.getMsgTime());
                // msgid_ is filled before the listener runs, so onMsgSuccess sees the same id it
                // is passed as its second argument.
                message_text.msgid_ = msgid;
                if (listener != null) {
                    listener.onMsgSuccess(message_text, msgid);
                }
                // Only successfully sent text messages are handed to the upload helper; failed
                // sends and every other message type skip it.
                UpLoadImTextMessageHelper.instance().addMessage(message_text);
            }

            @Override
            public void onError(int i, String s) {
                // On failure msgid_ is still filled, so a retry or a removal can locate the
                // message by its SDK id; the error string is dropped and only the code reaches the
                // listener.
                String msgid = message.getMsgId();
                message_text.msgid_ = msgid;
                if (listener != null) {
                    listener.onMsgFail(message_text, i);
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);

    }

    /**
     * 发送图片消息
     */
    public void sendPicMsg(final SinglePictureMessage message_img, String username, final MessageSendResultCallback listener) {
        //imagePath为图片本地路径，false为不发送原图（默认超过100k的图片会压缩后发给对方），需要发送原图传true
        final EMMessage message = EMMessage.createImageSendMessage(message_img.object_path, true, username);
        // The second argument is true, so the original image is sent instead of a compressed copy.
        message.setAttribute("msgid", message_img.msgid);
        message.setMessageStatusCallback(new EMCallBack() {

            // Success and failure mirror sendTextMsg: msgid_ is filled, the listener is called
            // when present, and nothing is handed to the upload helper.
            public void onSuccess() {
                LogUtils.debug("--------sendPictureMessage---------onSuccess------- = ");
                String msgid = message.getMsgId();
                message_img.msgid_ = msgid;
                if (listener != null) {
                    listener.onMsgSuccess(message_img, msgid);
                }
            }

            public void onError(int code, String error) {
                LogUtils.debug("--------sendPictureMessage---------onError------- = ");
                String msgid = message.getMsgId();
                message_img.msgid_ = msgid;
                if (listener != null) {
                    listener.onMsgFail(message_img, code);
                }
            }

            // Upload progress is only logged and not forwarded to the listener.
            public void onProgress(int progress, String status) {
                LogUtils.debug("--------sendPictureMessage---------i------- = " + progress + "-------s----- = " + status);
            }
        });
//发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送名片消息,用文字消息实现
     */
    public void sendCardMessage(final SingleCardMessage message_card, String username, final MessageSendResultCallback listener) {
        //创建一条文本消息，content为消息文字内容，toChatUsername为对方用户或者群聊的id
        final EMMessage message = EMMessage.createTxtSendMessage(message_card.friendUid, username);
//设置消息body中的扩展属性
        message.setAttribute("text_type", "2");
        // The card's body text is the friend's uid, while the display fields travel as attributes;
        // sex is converted with String.valueOf so it is sent as text.
        message.setAttribute("card_icon", message_card.friendface_address);
        message.setAttribute("card_nick", message_card.friendnickname);
        message.setAttribute("card_sex", String.valueOf(message_card.friendsex));
        message.setAttribute("card_age", message_card.friendage);
        message.setAttribute("msgid", message_card.msgid);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = message.getMsgId();
                message_card.msgid_ = msgid;
                // Only on success is the card's time set from the SDK message time, so a failed
                // card keeps whatever time it already had.
                message_card.time = message.getMsgTime();
                if (listener != null) {
                    listener.onMsgSuccess(message_card, msgid);
                }
            }

            @Override
            public void onError(int i, String s) {
                String msgid = message.getMsgId();
                message_card.msgid_ = msgid;
                if (listener != null) {
                    listener.onMsgFail(message_card, i);
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
//发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Gift messages are text messages whose body is the gift id as a string, marked text_type "3".
     */
    public void sendGiftMessage(final SingleGiftMessage message_gift, String username, final MessageSendResultCallback listener) {
        //创建一条文本消息，content为消息文字内容，toChatUsername为对方用户或者群聊的id
        final EMMessage message = EMMessage.createTxtSendMessage(String.valueOf(message_gift.gid), username);
//设置消息body中的扩展属性
        message.setAttribute("text_type", "3");
        // When the gift has no entity, the earn type and amount attributes are set to null rather
        // than left out, so the receiver has to cope with null values.
        message.setAttribute("gift_earn_type", message_gift.entity == null ? null : message_gift.entity.getProfittype() + "");
        message.setAttribute("gift_earn_number", message_gift.entity == null ? null : message_gift.entity.getProfit() + "");
        message.setAttribute("gift_show_name", message_gift.giftname);
        message.setAttribute("gift_show_image_url", message_gift.giftImageUrl);
        message.setAttribute("msgid", message_gift.msgid);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = message.getMsgId();
                message_gift.msgid_ = msgid;
                if (listener != null) {
                    listener.onMsgSuccess(message_gift, msgid);
                }
            }

            @Override
            public void onError(int i, String s) {
                String msgid = message.getMsgId();
                message_gift.msgid_ = msgid;
                // Here the time is recorded on failure, not on success, which is the opposite of
                // sendCardMessage.
                message_gift.time = message.getMsgTime();
                if (listener != null) {
                    listener.onMsgFail(message_gift, i);
                }
                LogUtils.debug("---Error---" + i + "," + s);

            }

            @Override
            public void onProgress(int i, String s) {
                // Progress for gift sends is only logged.
                LogUtils.debug("---onProgress---" + i + "," + s);
            }
        });
//发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送语音
     */
    public void sendVoiceMsg(final SingleVoiceMessage message_voice, String username, final MessageSendResultCallback listener) {
        //filePath为语音文件路径，length为录音时间(秒)
        final EMMessage message = EMMessage.createVoiceSendMessage(message_voice.voicePath, message_voice.voice_length, username);
        // The isClick flag is written straight into the extension map with the value "0" before
        // the msgid attribute is added.
        message.ext().put("isClick", "0");
        message.setAttribute("msgid", message_voice.msgid);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = message.getMsgId();
                message_voice.msgid_ = msgid;
                if (listener != null) {
                    listener.onMsgSuccess(message_voice, msgid);
                }
            }

            @Override
            public void onError(int i, String s) {
                String msgid = message.getMsgId();
                message_voice.msgid_ = msgid;
                // A failed voice send records the SDK message time on the app message before
                // notifying the listener.
                message_voice.time = message.getMsgTime();
                if (listener != null) {
                    listener.onMsgFail(message_voice, i);
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public void sendLocationMsg(final SingleLocationMessage message_location, String username, final MessageSendResultCallback listener) {

//创建发送位置的消息
//address为地址详情，latitude为纬度，longitude为经度，toChatUsername为接收方
        final EMMessage message = EMMessage.createLocationSendMessage(message_location.latitude, message_location.longitude, message_location.address, username);
        // The detail text travels as an extra attribute next to the address that the location body
        // already carries.
        message.setAttribute("loc_detail", message_location.location_detail);//详细地址
        message.setAttribute("msgid", message_location.msgid);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                String msgid = message.getMsgId();
                message_location.msgid_ = msgid;
                if (listener != null) {
                    listener.onMsgSuccess(message_location, msgid);
                }
            }

            @Override
            public void onError(int i, String s) {
                String msgid = message.getMsgId();
                message_location.msgid_ = msgid;
                // As with voice and gift, only a failed location send copies the SDK time into the
                // app message.
                message_location.time = message.getMsgTime();
                if (listener != null) {
                    listener.onMsgFail(message_location, i);
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }


    /**
     * Reports the SDK's current connection state, so it returns false while the client is
     * reconnecting even if the account is still logged in.
     */
    public boolean isLoginSuccess() {
        return EMClient.getInstance().isConnected();
    }

    /**
     * 发送消息已读状态
     */
    public void sendMessageTobeReadState(BaseSingleMessage message) {
        try {
            // Sends a read acknowledgement to the message's sender using the app-level msgid
            // field; a failure is only printed.
            EMClient.getInstance().chatManager().ackMessageRead(message.fromUid, message.msgid);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null account or password returns at once without touching the callback, so the caller gets
     * no result in that case.
     */
    public void loginByHuanXin(String account, String pwd, LoginStateCallback callback) {
        if (null == account || null == pwd) return;
        try {
            // The callback is kept in a shared field that emCallBack forwards to, so it also
            // receives the results of later automatic re-logins until another call replaces it.
            this.callback = callback;
            EMClient.getInstance().login(account, pwd, emCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            // A login call that throws is only logged; the callback is not told.
            LogUtils.e("------" + e.getMessage().toString());
        }
    }

    /**
     * Logs out synchronously with no result reported.
     */
    public void logout(boolean unbindDeviceToken) {
        EMClient.getInstance().logout(unbindDeviceToken);
    }

    /**
     * The callback is used without a null check, so callers must pass a non-null one.
     */
    public void logout(boolean unbindDeviceToken, final LoginStateCallback callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onProgress(int progress, String status) {
                callback.onProgress(progress, status);
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }

    /**
     * Returns null when the server call fails, so callers must tell null apart from an empty
     * blacklist.
     */
    public List<String> getBlackListFromServer() {
        try {
            return EMClient.getInstance().contactManager().getBlackListFromServer();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removal failures are only printed; the caller gets no signal.
     */
    public void removeUserFromBlackList(String username) {
        try {
            EMClient.getInstance().contactManager().removeUserFromBlackList(username);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs out, unbinding the device token, then logs in again with the current uid and the
     * password kept in ImLoginState; if either is null only the logout happens, and any exception
     * is swallowed.
     */
    public void reLoginHuanxinAccont() {
        try {
            EMClient.getInstance().logout(true);
            if (null != AccountInfoUtils.getCurrentUid() && null != ImLoginState.getInstance().pwd) {
                // The result goes through emCallBack, so it reaches the last callback given to
                // loginByHuanXin, or triggers another delayed retry when none was given.
                EMClient.getInstance().login(AccountInfoUtils.getCurrentUid(), ImLoginState.getInstance().pwd, emCallBack);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shared login result target; null means login failures are retried automatically instead of
     * reported.
     */
    private LoginStateCallback callback;
    /**
     * Receives SDK events on the registered listener and routes each kind to a different app
     * handler.
     */
    private EMMessageListener emMessageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            for (EMMessage em : list) {
                // A message from a friend marked for deletion is answered with command code 2 and
                // is not pushed to the UI.
                if (DeletFriendListUtils.getInstance().isToBeDeletFriend(em.getFrom())) {
                    sendCmdMessage(2, em.getFrom());
                    continue;
                }
                LogUtils.i("接收到单聊消息：" + em.toString());
                // Every other message goes through the last-id duplicate check before it is
                // pushed.
                checkMessageDuplicate(em);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
            // Command messages are saved through MessageDataBeanUtils first and the saved result
            // is then handed to MessageRecevieUtil.
            MessageRecevieUtil.getInstance().onCmdMessageReceived(MessageDataBeanUtils.instance().saveMessageData(list));
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
            // Read receipts follow the same save-then-forward path as command messages.
            MessageRecevieUtil.getInstance().onMessageRead(MessageDataBeanUtils.instance().saveMessageData(list));
        }

        // Delivery, change and recall events are received but ignored.
        @Override
        public void onMessageDelivered(List<EMMessage> list) {
        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {

        }
    };

    /**
     * Only the id of the last accepted message is kept, and it is shared by every message coming
     * through onMessageReceived.
     */
    String msgid, oldMsgid = "";

    /**
     * Drops a message only if its id equals the one accepted just before it; for arriving ids A,
     * A, B, A, the first A is pushed, the second is dropped, B is pushed and the final A is pushed
     * again.
     */
    private void checkMessageDuplicate(EMMessage em) {
        msgid = em.getMsgId();
        if (msgid.equals(oldMsgid))
            return;
        oldMsgid = msgid;
        // The SDK message is converted into an app message and pushed to observers.
        SingleMessagePusher.pushSingleMsg(SingleMessageSwitchUtils.instance().pushSingleMsg(em));
    }

    /**
     * Drives automatic reconnection when the link to the chat server drops.
     */
    private EMConnectionListener emConnectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            LogUtils.debug("jdoe -----> HUANXIN,onConnected:");
        }

        @Override
        public void onDisconnected(int i) {
            // Removal of the account or a login on another device does not trigger a re-login; any
            // other disconnect does, but only while the device has a network, and otherwise it is
            // only logged.
            if (i != EMError.USER_REMOVED && i != EMError.USER_LOGIN_ANOTHER_DEVICE) {
                //连接不到聊天服务器
                if (NetUtils.hasNetwork(YzApplication.context)) {
                    LogUtils.debug("jdoe ----->hasNetwork");
                    reLoginHuanxinAccont();
                } else {
                    //当前网络不可用
                    LogUtils.debug("jdoe ----->hasNetwork,disconected");
                }
            }
            LogUtils.debug("jdoe -----> HUANXIN,onDisconnected:" + i);
        }
    };

    /**
     * Shared by loginByHuanXin and reLoginHuanxinAccont, so one set of handlers deals with every
     * login attempt.
     */
    private EMCallBack emCallBack = new EMCallBack() {
        @Override
        public void onSuccess() {
            if (null != callback) {
                callback.onSuccess();
            }
            LogUtils.debug("-----------登陆成功---------");
        }

        @Override
        public void onProgress(int i, String s) {
            // Progress is forwarded only when a callback is set.
            if (null != callback) {
                callback.onProgress(i, s);
            }
        }

        @Override
        public void onError(int i, String s) {
            // With a callback set, the error is only forwarded and nothing is retried.
            if (null != callback) {
                callback.onError(i, s);
            } else {
                // Without a callback, a re-login is posted 3000 ms later; because that re-login
                // reports back here, it repeats every three seconds until a login succeeds or a
                // callback is set.
                YzApplication.commonHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reLoginHuanxinAccont();
                    }
                }, 3000);
            }
            LogUtils.debug("-----------登陆失败---------" + i + ":" + s);
        }
    };

    /**
     * Login and logout results as the callers see them, fed through emCallBack or the logout
     * wrapper.
     */
    public interface LoginStateCallback {
        void onSuccess();

        void onProgress(int i, String s);

        void onError(int i, String s);
    }

    /**
     * Send results for the message senders; both methods get the app message with msgid_ already
     * filled from the SDK id.
     */
    public interface MessageSendResultCallback {
        void onMsgSuccess(BaseSingleMessage msg, String id);

        void onMsgFail(BaseSingleMessage msg, int errorcode);
    }

}
