// Stand-in for the Hyphenate IM SDK (not served): sends messages and read receipts through the in-process IM service
// and hands what the service delivers to the registered message listeners, on the calling thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The message's status callback learns the result before this returns. */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        String user = client.getCurrentUser();
        int error;
        if (user == null || !client.isConnected()) {
            error = EMError.USER_NOT_LOGIN;
        } else if (message.getTo() == null || message.getTo().isEmpty()) {
            error = EMError.MESSAGE_INVALID;
        } else {
            message.setFrom(user);
            error = EMServer.INSTANCE.send(message);
        }
        if (error == EMError.EM_NO_ERROR) {
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) callback.onSuccess();
        } else {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) callback.onError(error, "message not sent");
        }
    }

    /** Tells the sender of msgId (the user "to") that the logged-in account has read it. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null || !client.isConnected()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        if (!client.getOptions().getRequireAck() || to == null || msgId == null) {
            return;
        }
        EMServer.INSTANCE.ackRead(user, to, msgId);
    }

    void dispatchMessages(List<EMMessage> messages) {
        for (EMMessageListener listener : listeners) listener.onMessageReceived(new ArrayList<>(messages));
    }

    void dispatchCmdMessages(List<EMMessage> messages) {
        for (EMMessageListener listener : listeners) listener.onCmdMessageReceived(new ArrayList<>(messages));
    }

    void dispatchRead(List<EMMessage> messages) {
        for (EMMessageListener listener : listeners) listener.onMessageRead(new ArrayList<>(messages));
    }
}
