/*
 * Turns a notification command into a stored NotifyMessage and an inbox entry. onNotify parses the
 * JSON, fills in a missing id and time, and saves the message as JSON in the notify table. It then
 * updates that category's inbox row through RecentChatManager, adding one unread. getNotifications
 * reads a category back by decoding the stored JSON.
 */
package com.ixnetor.community.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.notify.NotifyMessage;
import com.ixnetor.community.entity.db.Table;
import com.ixnetor.community.ui.biz.chat.viewmodel.MessageDataBeanUtils.CMDMessageDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The system notifications of the logged-in account, kept in the local database. They come from the system
 * account as IM commands (cmd_type 30, the notification's JSON in "notify"); each is listed under its category
 * (20 notifications, 14/15 official messages, 16 red envelope notices, 106 recommended anchors), whose inbox row shows it as unread.
 */
public class NotifyMessageManager {

    private static NotifyMessageManager instance;

    public static synchronized NotifyMessageManager getInstance() {
        if (instance == null) {
            instance = new NotifyMessageManager();
        }
        return instance;
    }

    private NotifyMessageManager() {
    }

    public void onNotify(CMDMessageDataBean bean) {
        // Commands with no data or no notify entry are ignored.
        Object json = bean.getData() == null ? null : bean.getData().get("notify");
        if (json == null) {
            return;
        }
        NotifyMessage message;
        try {
            message = NotifyMessage.fromJson(json.toString());
        } catch (RuntimeException e) {
            LogUtils.e("bad notification: " + json);
            return;
        }
        if (message.id == null) {
            // Without an id, the command's msgid is used, so the same command delivered twice
            // replaces one row.
            message.id = bean.getMsgid();
        }
        if (message.time == 0) {
            // A time of 0 counts as missing and takes the receive time.
            message.time = System.currentTimeMillis();
        }
        save(message);
        // The category is used as the inbox chatType with an empty targetId, so each category has
        // one row whose last line is the notification title; the draft is cleared.
        RecentChatManager.getInstance().addOrUpdate(message.category, "", message.time, titleOf(message.category),
                message.title, true, true, null);
    }

    public void save(NotifyMessage message) {
        ContentValues values = new ContentValues();
        values.put("owner", ChatDbHelper.owner());
        values.put("id", message.id);
        values.put("category", message.category);
        values.put("time", message.time);
        values.put("data", message.toJson());
        // Replaces any stored notification with the same (owner, id).
        ChatDbHelper.db().insertWithOnConflict(Table.NOTIFY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The notifications of the category, newest first. */
    public List<NotifyMessage> getNotifications(int category) {
        Cursor c = ChatDbHelper.db().query(Table.NOTIFY, new String[]{"data"}, "owner = ? AND category = ?",
                new String[]{ChatDbHelper.owner(), String.valueOf(category)}, null, null, "time DESC");
        List<NotifyMessage> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                // Unlike onNotify, a parse error here is not caught.
                list.add(NotifyMessage.fromJson(c.getString(0)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static String titleOf(int category) {
        switch (category) {
            case 14:
            case 15:
                return ResourceUtils.getString(R.string.notify_official);
            case 16:
                return ResourceUtils.getString(R.string.notify_hongbao);
            case 106:
                return ResourceUtils.getString(R.string.recommend_anchor);
            default:
                // Any other category, including 20, gets the system notification title.
                return ResourceUtils.getString(R.string.notify_system);
        }
    }
}
