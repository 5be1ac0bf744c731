/*
 * Opens one shared SQLite database for the chat data and creates its six tables in it. The
 * managers get the writable handle from db() and tag or filter every row with owner(). Each
 * table's primary key starts with owner, so the same uid, setId, id or msgid can be stored once
 * per account.
 */
package com.ixnetor.community.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.db.Table;
import com.ixnetor.community.helper.AccountInfoUtils;

/**
 * The local database of friends, recent chats and private messages. Every row has the uid of the account that owns
 * it (owner), so accounts that log in on this device keep apart.
 */
class ChatDbHelper extends SQLiteOpenHelper {

    private static ChatDbHelper instance;

    /**
     * Lazily builds the single helper from the application context on first use; synchronized so
     * concurrent first calls create only one.
     */
    static synchronized SQLiteDatabase db() {
        if (instance == null) {
            instance = new ChatDbHelper(YzApplication.context);
        }
        return instance.getWritableDatabase();
    }

    static String owner() {
        String uid = AccountInfoUtils.getCurrentUid();
        // With no logged-in uid the owner is the empty string, so all such rows share that one
        // owner value.
        return uid == null ? "" : uid;
    }

    private ChatDbHelper(Context context) {
        // Database file yz_chat.db at version 1, with the default cursor factory.
        super(context, "yz_chat.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + Table.FRIEND + " (owner TEXT, uid TEXT, nickname TEXT, remarkName TEXT, face TEXT,"
                + " sex INTEGER, age INTEGER, level INTEGER, lev INTEGER, constellation TEXT, setId TEXT, PRIMARY KEY(owner, uid))");
        db.execSQL("CREATE TABLE " + Table.SET + " (owner TEXT, setId TEXT, setName TEXT, PRIMARY KEY(owner, setId))");
        db.execSQL("CREATE TABLE " + Table.FRIEND_CONFIG + " (owner TEXT, uid TEXT, draft TEXT, PRIMARY KEY(owner, uid))");
        db.execSQL("CREATE TABLE " + Table.RECENT_CHAT + " (owner TEXT, chatType INTEGER, targetId TEXT, title TEXT, face TEXT,"
                + " sex INTEGER, age INTEGER, constellation TEXT, level INTEGER, content TEXT, time INTEGER, unreadCount INTEGER,"
                + " draft TEXT, PRIMARY KEY(owner, chatType, targetId))");
        db.execSQL("CREATE TABLE " + Table.SINGLE_MESSAGE + " (owner TEXT, targetId TEXT, msgid TEXT, msgType INTEGER,"
                + " time INTEGER, data TEXT, PRIMARY KEY(owner, targetId, msgid))");
        db.execSQL("CREATE TABLE " + Table.NOTIFY + " (owner TEXT, id TEXT, category INTEGER, time INTEGER, data TEXT,"
                + " PRIMARY KEY(owner, id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
