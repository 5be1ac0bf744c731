// Stand-in for the Hyphenate IM SDK (not served): the IM service itself, kept in this process. Every account has its
// conversations (one list per peer, holding the sent and the received copies), a blacklist, and the messages,
// commands and read receipts that wait until the account logs in. Sending stores the message in both sides'
// conversations and hands the receiver's copy to the client on which the receiver is logged in.
package com.hyphenate.chat;

import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class EMServer {

    static final EMServer INSTANCE = new EMServer();

    static final class Account {
        final Map<String, List<EMMessage>> conversations = new LinkedHashMap<>();
        final Set<String> blackList = new LinkedHashSet<>();
        final List<EMMessage> waitingMessages = new ArrayList<>();
        final List<EMMessage> waitingCmds = new ArrayList<>();
        final List<EMMessage> waitingReads = new ArrayList<>();
        EMClient online;

        List<EMMessage> conversation(String peer) {
            List<EMMessage> list = conversations.get(peer);
            if (list == null) {
                list = new ArrayList<>();
                conversations.put(peer, list);
            }
            return list;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 10);

    synchronized Account account(String username) {
        Account account = accounts.get(username);
        if (account == null) {
            account = new Account();
            accounts.put(username, account);
        }
        return account;
    }

    /** Marks the account online on the client and hands over what waited for it. */
    void connect(String username, EMClient client) {
        List<EMMessage> messages;
        List<EMMessage> cmds;
        List<EMMessage> reads;
        synchronized (this) {
            Account account = account(username);
            account.online = client;
            messages = new ArrayList<>(account.waitingMessages);
            cmds = new ArrayList<>(account.waitingCmds);
            reads = new ArrayList<>(account.waitingReads);
            account.waitingMessages.clear();
            account.waitingCmds.clear();
            account.waitingReads.clear();
        }
        if (!messages.isEmpty()) client.chatManager().dispatchMessages(messages);
        if (!cmds.isEmpty()) client.chatManager().dispatchCmdMessages(cmds);
        if (!reads.isEmpty()) client.chatManager().dispatchRead(reads);
    }

    synchronized void disconnect(String username, EMClient client) {
        Account account = account(username);
        if (account.online == client) {
            account.online = null;
        }
    }

    /** Returns 0 when the message was accepted, otherwise an EMError code. */
    int send(EMMessage message) {
        EMMessage copy;
        EMClient receiverClient;
        synchronized (this) {
            Account receiver = account(message.getTo());
            if (receiver.blackList.contains(message.getFrom())) {
                return EMError.USER_PERMISSION_DENIED;
            }
            message.setMsgId(String.valueOf(ids.incrementAndGet()));
            message.setMsgTime(System.currentTimeMillis());
            copy = message.copyForReceiver();
            if (message.getType() != EMMessage.Type.CMD) {
                account(message.getFrom()).conversation(message.getTo()).add(message);
                receiver.conversation(message.getFrom()).add(copy);
            }
            receiverClient = receiver.online;
            if (receiverClient == null) {
                (message.getType() == EMMessage.Type.CMD ? receiver.waitingCmds : receiver.waitingMessages).add(copy);
            }
        }
        if (receiverClient != null) {
            List<EMMessage> list = new ArrayList<>();
            list.add(copy);
            if (message.getType() == EMMessage.Type.CMD) {
                receiverClient.chatManager().dispatchCmdMessages(list);
            } else {
                receiverClient.chatManager().dispatchMessages(list);
            }
        }
        return EMError.EM_NO_ERROR;
    }

    /** The reader has read the message msgId that peer sent; the sender's copy goes back to the sender as a receipt. */
    void ackRead(String reader, String peer, String msgId) {
        EMMessage original = null;
        EMClient senderClient;
        synchronized (this) {
            for (EMMessage m : account(reader).conversation(peer)) {
                if (msgId.equals(m.getMsgId())) {
                    m.setAcked(true);
                }
            }
            for (EMMessage m : account(peer).conversation(reader)) {
                if (msgId.equals(m.getMsgId())) {
                    m.setAcked(true);
                    original = m;
                }
            }
            if (original == null) {
                return;
            }
            Account sender = account(peer);
            senderClient = sender.online;
            if (senderClient == null) {
                sender.waitingReads.add(original);
            }
        }
        if (senderClient != null) {
            List<EMMessage> list = new ArrayList<>();
            list.add(original);
            senderClient.chatManager().dispatchRead(list);
        }
    }

    synchronized List<String> blackList(String username) {
        return new ArrayList<>(account(username).blackList);
    }

    synchronized void removeFromBlackList(String username, String other) {
        account(username).blackList.remove(other);
    }
}
