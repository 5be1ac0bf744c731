/*
 * Routes incoming command messages to a registered listener and applies their side effects. Read
 * notices update stored chat messages. Other commands are filtered against FriendManager before
 * they go to CallUtils and the listener. The class also holds a calling flag and mirrors it into
 * the static state fields of CallService. One shared instance comes from getInstance.
 */
package com.ixnetor.community.util;

import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.service.CallService;
import com.ixnetor.community.ui.biz.chat.viewmodel.CallUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.MessageDataBeanUtils.CMDMessageDataBean;

import java.util.ArrayList;
import java.util.List;

public class MessageRecevieUtil {

    public static MessageRecevieUtil instance;

    public MessageRecevieListener listener;
    public MessageRecevieListener listener_message_call;
    public boolean isCalling = false;

    public static interface MessageRecevieListener {
        void onMessageRead(List<CMDMessageDataBean> cmdMessage);


        void onCmdMessageReceived(List<CMDMessageDataBean> cmdMessage);
    }




    public boolean isCalling() {
        return isCalling;
    }

    /**
     * Setting the flag syncs CallService immediately: true sets both state fields to 1, and false
     * resets them to 0.
     */
    public void setCalling(boolean calling) {
        isCalling = calling;
        setState();
    }

    public void setState(){
        if(!isCalling){
            CallService.serviceState = 0;
            CallService.callTypeState = 0;
        }else{
            CallService.serviceState = 1;
            CallService.callTypeState = 1;
        }
    }

    /**
     * Creation is double-checked under the class lock, so concurrent first calls build only one
     * instance through this method.
     */
    public static MessageRecevieUtil getInstance() {
        if (instance == null) {
            synchronized (MessageRecevieUtil.class) {
                if (instance == null) {
                    instance = new MessageRecevieUtil();
                }
            }
        }
        return instance;
    }


    public void setMessageListener(MessageRecevieListener listener) {
        this.listener = listener;
    }
    public void setMessageListener_call(MessageRecevieListener listener) {
        this.listener_message_call = listener;
    }

    /**
     * The listener is notified first, and then each message in the list is marked read in storage.
     */
    public void onMessageRead(List<CMDMessageDataBean> cmdMessage) {
        if (listener != null) {
            listener.onMessageRead(cmdMessage);
        }

        for (CMDMessageDataBean cmdMessageDataBean : cmdMessage) {
            changeMessageTobeRead(cmdMessageDataBean);
        }
    }

    public void changeMessageTobeRead(CMDMessageDataBean cmdMessageDataBean) {
        String uid = cmdMessageDataBean.getToUid();
        // The message id is read from the data map under "msgid". If that key is absent, or no
        // stored message matches it for that uid, nothing changes.
        String msgid = (String) cmdMessageDataBean.getData().get("msgid");
        if (msgid != null) {
            BaseSingleMessage singleMessage_old =  SingleChatMessageManager.getInstance().getByMsgid(uid, msgid);
            if (singleMessage_old != null) {
                // 标记为已发送、已读
                singleMessage_old.sendState = 0;
                singleMessage_old.readState = 1;
                SingleChatMessageManager.getInstance().addOrUpdateMessage(uid, singleMessage_old);
            }
        }
    }


    public void onCmdMessageReceived(List<CMDMessageDataBean> cmdMessage) {
        // Commands from senders that isYourDeFriend reports are dropped. If every message is
        // dropped, nothing is passed on. An empty input list still reaches CallUtils and the
        // listener as an empty list.
        List<CMDMessageDataBean> validMessages = new ArrayList<>();
        for (CMDMessageDataBean cmdMessageDataBean : cmdMessage) {
            String fromid = cmdMessageDataBean.getFromid();
            boolean yourDeFriend = FriendManager.getInstance().isYourDeFriend(fromid);
            if (yourDeFriend) {
                continue;
            }
            validMessages.add(cmdMessageDataBean);
        }
        if (validMessages.isEmpty() && !cmdMessage.isEmpty()) {
            return;
        }
        CallUtils.recevieCmdMessage(validMessages);

        if (listener != null) {
            listener.onCmdMessageReceived(validMessages);
        }
    }


}
