/*
 * Stores each private message as Gson JSON together with its msgType, and decodes it by mapping
 * msgType to a message class. addOrUpdateMessage sets timeState only for a message whose msgid is
 * new, comparing its time with the newest stored message of the same conversation. A repeat keeps
 * whatever timeState the incoming object carries. Reads go through query, newest first, with rowid
 * breaking ties.
 */
package com.ixnetor.community.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCallVoiceMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleNoticeMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTipsMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.community.entity.db.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * The private messages of the logged-in account, one conversation per other user (uid), kept in the local
 * database. A message is stored once per msgid; storing it again updates it. A message that comes more than five
 * minutes after the one before it gets timeState 1 (its time is shown).
 */
public class SingleChatMessageManager {

    /**
     * Five minutes in milliseconds: 300000.
     */
    private static final long TIME_LINE_GAP = 5 * 60 * 1000L;
    private static SingleChatMessageManager instance;
    private final Gson gson = new Gson();

    public static synchronized SingleChatMessageManager getInstance() {
        if (instance == null) {
            instance = new SingleChatMessageManager();
        }
        return instance;
    }

    private SingleChatMessageManager() {
    }

    /**
     * synchronized so the last-message lookup and the insert stay together for concurrent calls to
     * this method.
     */
    public synchronized void addOrUpdateMessage(String uid, BaseSingleMessage message) {
        if (uid == null || message == null || message.msgid == null) {
            return;
        }
        // Only a new msgid gets a fresh timeState; an update keeps the incoming object's value.
        if (getByMsgid(uid, message.msgid) == null) {
            List<BaseSingleMessage> last = getMessages(uid, 0, 1);
            // For example, with the newest stored message at 1000000 ms, a message at 1400000 has
            // a gap of 400000 > 300000 and gets 1, while one at 1200000 gets 0. An empty
            // conversation always gives 1, and an older message gets 0.
            message.timeState = last.isEmpty() || message.time - last.get(0).time > TIME_LINE_GAP ? 1 : 0;
        }
        ContentValues values = new ContentValues();
        values.put("owner", ChatDbHelper.owner());
        values.put("targetId", uid);
        values.put("msgid", message.msgid);
        values.put("msgType", message.msgType);
        values.put("time", message.time);
        // The whole object, timeState included, is serialised; msgType and time are also kept as
        // columns for decoding and sorting.
        values.put("data", gson.toJson(message));
        // Replaces the row with the same (owner, targetId, msgid).
        ChatDbHelper.db().insertWithOnConflict(Table.SINGLE_MESSAGE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public BaseSingleMessage getByMsgid(String uid, String msgid) {
        List<BaseSingleMessage> list = query("targetId = ? AND msgid = ?", new String[]{uid, msgid}, null);
        return list.isEmpty() ? null : list.get(0);
    }

    /** A page of the conversation, newest first: skips the offset newest messages. */
    public List<BaseSingleMessage> getMessages(String uid, int offset, int count) {
        // The limit string is SQLite's offset,count form: offset 20 with count 10 gives "20,10",
        // which returns messages 21 to 30 counting from the newest.
        return query("targetId = ?", new String[]{uid}, offset + "," + count);
    }

    public void removeMessage(String uid, String msgid) {
        ChatDbHelper.db().delete(Table.SINGLE_MESSAGE, "owner = ? AND targetId = ? AND msgid = ?",
                new String[]{ChatDbHelper.owner(), uid, msgid});
    }

    public void removeConversation(String uid) {
        ChatDbHelper.db().delete(Table.SINGLE_MESSAGE, "owner = ? AND targetId = ?", new String[]{ChatDbHelper.owner(), uid});
    }

    private List<BaseSingleMessage> query(String where, String[] args, String limit) {
        String[] all = new String[args.length + 1];
        all[0] = ChatDbHelper.owner();
        System.arraycopy(args, 0, all, 1, args.length);
        // rowid DESC breaks ties of equal time, putting the row with the larger rowid first.
        Cursor c = ChatDbHelper.db().query(Table.SINGLE_MESSAGE, new String[]{"msgType", "data"}, "owner = ? AND " + where,
                all, null, null, "time DESC, rowid DESC", limit);
        List<BaseSingleMessage> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                // msgType picks the class so that Gson restores the subclass fields.
                BaseSingleMessage message = gson.fromJson(c.getString(1), typeOf(c.getInt(0)));
                list.add(message);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static Class<? extends BaseSingleMessage> typeOf(int msgType) {
        switch (msgType) {
            case 1:
                return SingleTextMessage.class;
            case 2:
                return SinglePictureMessage.class;
            case 3:
                return SingleNoticeMessage.class;
            case 6:
                return SingleVoiceMessage.class;
            case 7:
                return SingleCallVideoMessage.class;
            case 8:
                return SingleCardMessage.class;
            case 9:
                return SingleHongBaoMessage.class;
            case 10:
                return SingleLocationMessage.class;
            case 11:
                return SingleCallVoiceMessage.class;
            case 12:
                return SingleGiftMessage.class;
            case 13:
                return SingleTipsMessage.class;
            case 14:
                return SingleInviteCallMessage.class;
            case 17:
                return SinglePrivateLiveMessage.class;
            default:
                // Types without a case, e.g. 4 or 5, decode as the base class, so fields that only
                // a subclass has are not read.
                return BaseSingleMessage.class;
        }
    }
}
