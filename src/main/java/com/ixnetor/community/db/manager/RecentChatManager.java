/*
 * Keeps inbox rows keyed by (owner, chatType, targetId): single chats (chatType 0) are found by
 * the other user's uid, and other types are found by chatType alone, which takes the newest row.
 * addOrUpdate, addOrUpdateSingleChatMessage and updateByTargetid all end in save. save bumps the
 * unread count, overwrites the whole row and may post a RecentEvent. query reads rows back newest
 * first.
 */
package com.ixnetor.community.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnetor.common.base.EventBus;
import com.ixnetor.community.R;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.RecentChat;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleNoticeMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTipsMessage;
import com.ixnetor.community.entity.db.Table;
import com.ixnetor.community.entity.eventbus.RecentEvent;
import com.ixnetor.community.util.YzBusinessUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The inbox: one row per private chat (chatType 0, by the other user's uid) and per kind of system message
 * (friend applications, notifications, customer service ...), newest first, kept in the local database.
 * addUnread adds one to the row's unread count; notify tells the screens (RecentEvent) that the inbox changed.
 */
public class RecentChatManager {

    private static RecentChatManager instance;

    public static synchronized RecentChatManager getInstance() {
        if (instance == null) {
            instance = new RecentChatManager();
        }
        return instance;
    }

    private RecentChatManager() {
    }

    public RecentChat getRecentByTargetId(String targetId) {
        // Only chatType 0 rows match, so an official account's row (chatType 21) is not found by
        // uid.
        List<RecentChat> list = query("chatType = 0 AND targetId = ?", new String[]{targetId});
        return list.isEmpty() ? null : list.get(0);
    }

    public RecentChat getRecentByChatType(int chatType) {
        // When several targetIds share the type, the newest row is returned.
        List<RecentChat> list = query("chatType = ?", new String[]{String.valueOf(chatType)});
        return list.isEmpty() ? null : list.get(0);
    }

    public List<RecentChat> getAllRecent() {
        // No extra filter, so only the owner argument is bound.
        return query(null, new String[0]);
    }

    public int getFriendApplicationUnreadCount() {
        // chatType 10 is the friend-application row; with no such row the count is 0.
        RecentChat recent = getRecentByChatType(10);
        return recent == null ? 0 : recent.unreadCount;
    }

    public void updateByTargetid(String targetId, RecentChat recent, boolean addUnread, boolean notify) {
        // The given object's targetId is overwritten before saving, and its unreadCount is the
        // base that addUnread increments.
        recent.targetId = targetId;
        save(recent, addUnread, notify);
    }

    public void addOrUpdate(int chatType, String targetId, long time, String title, String content, boolean addUnread,
                            boolean notify, String draft) {
        // Loading the stored row first keeps its unread count, face and the other fields this call
        // does not set.
        RecentChat recent = chatType == 0 ? getRecentByTargetId(targetId) : getRecentByChatType(chatType);
        if (recent == null) {
            recent = new RecentChat();
            recent.chatType = chatType;
            recent.targetId = targetId;
        }
        recent.time = time;
        // A null title or content keeps the stored value, while the draft is always replaced, so a
        // null draft clears it.
        if (title != null) recent.title = title;
        if (content != null) recent.content = content;
        recent.draft = draft;
        save(recent, addUnread, notify);
    }

    /** Puts the chat of the message's other user on top of the inbox, with the message as its last line. */
    public void addOrUpdateSingleChatMessage(BaseSingleMessage message, boolean addUnread, boolean notify) {
        if (message == null) {
            return;
        }
        String targetId = message.getTargetId();
        // the customer service's chat is its own row (chatType 21)
        boolean official = YzBusinessUtils.isOfficialUid(targetId);
        // Any official uid updates the one chatType 21 row, keeping that row's targetId, so two
        // official accounts share one row.
        RecentChat recent = official ? getRecentByChatType(21) : getRecentByTargetId(targetId);
        if (recent == null) {
            recent = new RecentChat();
            recent.chatType = official ? 21 : 0;
            recent.targetId = targetId;
            recent.title = official ? ResourceUtils.getString(R.string.my_service) : null;
            // Profile fields are copied only when the row is created, so later friend changes
            // don't reach an existing row; a friend's display name replaces the service title.
            Friend friend = FriendManager.getInstance().getFriendByUid(targetId);
            if (friend != null) {
                recent.title = friend.getDisplayName();
                recent.face = friend.face;
                recent.sex = friend.sex;
                recent.age = friend.age;
                recent.level = friend.level;
                recent.constellation = friend.constellation;
            }
        }
        recent.time = message.time;
        // describe chooses the inbox line from the message class first, then from msgType.
        recent.content = describe(message);
        save(recent, addUnread, notify);
    }

    /** The unread count of a row goes back to 0 (its chat was opened); the inbox is told when something was unread. */
    public void clearUnread(int chatType, String targetId) {
        ContentValues values = new ContentValues();
        values.put("unreadCount", 0);
        // The unreadCount > 0 condition makes the update count 0 for a row already read, so no
        // event is posted then.
        if (ChatDbHelper.db().update(Table.RECENT_CHAT, values, "owner = ? AND chatType = ? AND targetId = ? AND unreadCount > 0",
                new String[]{ChatDbHelper.owner(), String.valueOf(chatType), key(targetId)}) > 0) {
            EventBus.get().post(new RecentEvent(targetId));
        }
    }

    public void delete(RecentChat recent) {
        // key maps a null targetId to the empty string, as save does, so the delete finds the
        // stored row.
        ChatDbHelper.db().delete(Table.RECENT_CHAT, "owner = ? AND chatType = ? AND targetId = ?",
                new String[]{ChatDbHelper.owner(), String.valueOf(recent.chatType), key(recent.targetId)});
    }

    private void save(RecentChat recent, boolean addUnread, boolean notify) {
        if (addUnread) {
            // The count grows from the loaded row's value, e.g. 2 becomes 3; a new RecentChat
            // starts from its default.
            recent.unreadCount++;
        }
        ContentValues values = new ContentValues();
        values.put("owner", ChatDbHelper.owner());
        values.put("chatType", recent.chatType);
        values.put("targetId", key(recent.targetId));
        values.put("title", recent.title);
        values.put("face", recent.face);
        values.put("sex", recent.sex);
        values.put("age", recent.age);
        values.put("constellation", recent.constellation);
        values.put("level", recent.level);
        values.put("content", recent.content);
        values.put("time", recent.time);
        values.put("unreadCount", recent.unreadCount);
        values.put("draft", recent.draft);
        // CONFLICT_REPLACE on (owner, chatType, targetId) overwrites every column, so fields left
        // null here are stored as null.
        ChatDbHelper.db().insertWithOnConflict(Table.RECENT_CHAT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (notify) {
            // The event carries the targetId as given, not the normalised key, so it can be null.
            EventBus.get().post(new RecentEvent(recent.targetId));
        }
    }

    private static String key(String targetId) {
        // In SQLite, nulls in a non-integer primary key don't conflict with each other, so a null
        // targetId would add a new row on every save instead of replacing one.
        return targetId == null ? "" : targetId;
    }

    private static String describe(BaseSingleMessage message) {
        // Class checks run before the msgType switch, so text, tips and notice messages show their
        // own content.
        if (message instanceof SingleTextMessage) return ((SingleTextMessage) message).content;
        if (message instanceof SingleTipsMessage) return ((SingleTipsMessage) message).content;
        if (message instanceof SingleNoticeMessage) return ((SingleNoticeMessage) message).content;
        if (message instanceof SingleHongBaoMessage) return ResourceUtils.getString(R.string.chat_last_hongbao);
        if (message instanceof SingleGiftMessage) return ResourceUtils.getString(R.string.chat_last_gift);
        if (message instanceof SingleCardMessage) return ResourceUtils.getString(R.string.chat_last_card);
        switch (message.msgType) {
            case 2:
                return ResourceUtils.getString(R.string.chat_last_picture);
            case 6:
                return ResourceUtils.getString(R.string.chat_last_voice);
            case 7:
                return ResourceUtils.getString(R.string.chat_last_video_call);
            case 10:
                return ResourceUtils.getString(R.string.chat_last_location);
            case 11:
                return ResourceUtils.getString(R.string.chat_last_voice_call);
            default:
                // Unknown types leave an empty last line.
                return "";
        }
    }

    private List<RecentChat> query(String where, String[] args) {
        // The owner comes first to match the leading owner = ? in the selection.
        String[] all = new String[args.length + 1];
        all[0] = ChatDbHelper.owner();
        System.arraycopy(args, 0, all, 1, args.length);
        Cursor c = ChatDbHelper.db().query(Table.RECENT_CHAT, new String[]{"chatType", "targetId", "title", "face", "sex", "age",
                        "constellation", "level", "content", "time", "unreadCount", "draft"},
                "owner = ?" + (where == null ? "" : " AND " + where), all, null, null, "time DESC");
        List<RecentChat> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                RecentChat recent = new RecentChat();
                // Indexes follow the projection order above.
                recent.chatType = c.getInt(0);
                recent.targetId = c.getString(1);
                recent.title = c.getString(2);
                recent.face = c.getString(3);
                recent.sex = c.getInt(4);
                recent.age = c.getInt(5);
                recent.constellation = c.getString(6);
                recent.level = c.getInt(7);
                recent.content = c.getString(8);
                recent.time = c.getLong(9);
                recent.unreadCount = c.getInt(10);
                recent.draft = c.getString(11);
                list.add(recent);
            }
        } finally {
            c.close();
        }
        return list;
    }
}
