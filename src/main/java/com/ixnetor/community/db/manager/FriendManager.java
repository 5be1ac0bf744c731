/*
 * Reads and writes the account's friends, friend groups and per-friend drafts across three tables
 * of ChatDbHelper's database, all filtered by the current owner. Writes go through addFriend,
 * which replaces the friend row and, when the data is present, the group and draft rows. Reads go
 * through query, which joins the three tables back into Friend objects. Blocking and unblocking
 * only change a friend's setId, which isYourFriend, isYourDeFriend and getAllFriends then read.
 */
package com.ixnetor.community.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.db.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in account's friends and friend groups, kept in the local database. A friend in the group
 * Friend.SET_ID_DEFRIEND is blocked; one in Friend.SET_ID_DELETE is no friend any more.
 */
public class FriendManager {

    private static FriendManager instance;

    public static synchronized FriendManager getInstance() {
        if (instance == null) {
            instance = new FriendManager();
        }
        return instance;
    }

    private FriendManager() {
    }

    public void addFriend(Friend friend) {
        // A friend with no uid is dropped, since uid is part of the row's key.
        if (friend == null || friend.uid == null) {
            return;
        }
        SQLiteDatabase db = ChatDbHelper.db();
        // CONFLICT_REPLACE on (owner, uid) turns an insert for a known friend into an overwrite of
        // all its columns.
        db.insertWithOnConflict(Table.FRIEND, null, friendValues(friend.toFriendBean()), SQLiteDatabase.CONFLICT_REPLACE);
        // The group row is written only when both its id and name are known, so a friend carrying
        // only a setId keeps the stored group name.
        if (friend.setId != null && friend.setName != null) {
            saveSet(friend.toSetBean());
        }
        // A null draft leaves any stored draft untouched, so addFriend cannot clear a draft.
        if (friend.draft != null) {
            ContentValues config = new ContentValues();
            Table.FriendConfigBean bean = friend.toFriendConfigBean();
            config.put("owner", ChatDbHelper.owner());
            config.put("uid", bean.uid);
            config.put("draft", bean.draft);
            db.insertWithOnConflict(Table.FRIEND_CONFIG, null, config, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public void updateFriend(Friend friend) {
        addFriend(friend);
    }

    /** Replaces all friends and groups with the given ones (the friend list fetched from the server). */
    public void saveFriends(List<Friend> friends) {
        SQLiteDatabase db = ChatDbHelper.db();
        db.beginTransaction();
        try {
            // Only friend rows are deleted; the owner's group and draft rows stay and are
            // overwritten only where the new list brings them.
            db.delete(Table.FRIEND, "owner = ?", new String[]{ChatDbHelper.owner()});
            // addFriend fetches the same database handle through ChatDbHelper.db(), so its inserts
            // run inside this transaction; null entries and entries without uid are skipped there.
            for (Friend friend : friends) {
                addFriend(friend);
            }
            // Without this mark, endTransaction rolls back the delete and every insert, for
            // example when one entry throws.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void saveSet(Table.SetBean set) {
        ContentValues values = new ContentValues();
        values.put("owner", ChatDbHelper.owner());
        values.put("setId", set.setId);
        values.put("setName", set.setName);
        ChatDbHelper.db().insertWithOnConflict(Table.SET, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Friend getFriendByUid(String uid) {
        if (uid == null) {
            return null;
        }
        // query binds the owner first, so only this account's row can match.
        List<Friend> list = query("f.uid = ?", new String[]{uid});
        return list.isEmpty() ? null : list.get(0);
    }

    /** Friends that are neither blocked nor deleted. */
    public List<Friend> getAllFriends() {
        // In SQL a null setId makes NOT IN yield null, which would drop friends with no group; the
        // IS NULL test keeps them.
        return query("(f.setId IS NULL OR f.setId NOT IN (?, ?))", new String[]{Friend.SET_ID_DEFRIEND, Friend.SET_ID_DELETE});
    }

    public boolean isYourFriend(String uid) {
        Friend friend = getFriendByUid(uid);
        // False for unknown users and for blocked or deleted ones.
        return friend != null && !Friend.SET_ID_DEFRIEND.equals(friend.setId) && !Friend.SET_ID_DELETE.equals(friend.setId);
    }

    public boolean isYourDeFriend(String uid) {
        Friend friend = getFriendByUid(uid);
        return friend != null && Friend.SET_ID_DEFRIEND.equals(friend.setId);
    }

    /** Blocks the user; a user who is no friend gets a row so that the block is remembered. */
    public void defriend(String uid) {
        Friend friend = getFriendByUid(uid);
        if (friend == null) {
            // A row with only the uid is stored, so isYourDeFriend returns true for this user
            // later.
            friend = new Friend.Builder().setUid(uid).build();
        }
        friend.setId = Friend.SET_ID_DEFRIEND;
        updateFriend(friend);
    }

    /** Unblocks the user, who goes back to the group setId; with no group (no friend) the user is forgotten. */
    public void cancelDefriend(String uid, String setId) {
        Friend friend = getFriendByUid(uid);
        if (friend == null) {
            return;
        }
        // Deleting the row rather than setting setId to null keeps the user out of getAllFriends
        // and isYourFriend.
        if (StringUtils.isEmpty(setId) || Friend.SET_ID_UNKNOWN.equals(setId)) {
            deleteFriend(uid);
            return;
        }
        friend.setId = setId;
        updateFriend(friend);
    }

    public void deleteFriend(String uid) {
        // Only the friend row goes; its group and draft rows remain.
        ChatDbHelper.db().delete(Table.FRIEND, "owner = ? AND uid = ?", new String[]{ChatDbHelper.owner(), uid});
    }

    public Table.SetBean getSetBySetId(String setId) {
        if (setId == null) {
            return null;
        }
        Cursor c = ChatDbHelper.db().query(Table.SET, new String[]{"setId", "setName"}, "owner = ? AND setId = ?",
                new String[]{ChatDbHelper.owner(), setId}, null, null, null);
        try {
            // (owner, setId) is the primary key, so at most one row matches.
            if (c.moveToFirst()) {
                Table.SetBean bean = new Table.SetBean();
                bean.setId = c.getString(0);
                bean.setName = c.getString(1);
                return bean;
            }
            return null;
        } finally {
            c.close();
        }
    }

    /** Forgets all friends, groups and friend settings of the logged-in account. */
    public void cleanAll() {
        SQLiteDatabase db = ChatDbHelper.db();
        String[] owner = {ChatDbHelper.owner()};
        // Rows of other accounts on the device stay.
        db.delete(Table.FRIEND, "owner = ?", owner);
        db.delete(Table.SET, "owner = ?", owner);
        db.delete(Table.FRIEND_CONFIG, "owner = ?", owner);
    }

    /**
     * Column names must match the friend table created in ChatDbHelper.onCreate; the current owner
     * is added to every row.
     */
    private ContentValues friendValues(Table.FriendBean bean) {
        ContentValues values = new ContentValues();
        values.put("owner", ChatDbHelper.owner());
        values.put("uid", bean.uid);
        values.put("nickname", bean.nickname);
        values.put("remarkName", bean.remarkName);
        values.put("face", bean.face);
        values.put("sex", bean.sex);
        values.put("age", bean.age);
        values.put("level", bean.level);
        values.put("lev", bean.lev);
        values.put("constellation", bean.constellation);
        values.put("setId", bean.setId);
        return values;
    }

    private List<Friend> query(String where, String[] args) {
        // The owner goes first because the WHERE text starts with f.owner = ?; the caller's args
        // follow in order, e.g. {uid} becomes {owner, uid}.
        String[] all = new String[args.length + 1];
        all[0] = ChatDbHelper.owner();
        System.arraycopy(args, 0, all, 1, args.length);
        // Both joins are LEFT, so a friend without a group or draft row still comes back, with
        // null setName or draft.
        Cursor c = ChatDbHelper.db().rawQuery("SELECT f.uid, f.nickname, f.remarkName, f.face, f.sex, f.age, f.level, f.lev,"
                + " f.constellation, f.setId, s.setName, fc.draft FROM " + Table.FRIEND + " f"
                + " LEFT JOIN " + Table.SET + " s ON s.owner = f.owner AND s.setId = f.setId"
                + " LEFT JOIN " + Table.FRIEND_CONFIG + " fc ON fc.owner = f.owner AND fc.uid = f.uid"
                + " WHERE f.owner = ? AND " + where, all);
        List<Friend> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                // Cursor indexes follow the SELECT column order: 0 is uid and 11 is draft.
                list.add(new Friend.Builder().setUid(c.getString(0)).setNickName(c.getString(1)).setRemarkName(c.getString(2))
                        .setFaceImg(c.getString(3)).setSex(c.getInt(4)).setAge(c.getInt(5)).setLevel(c.getInt(6))
                        .setLev(c.getInt(7)).setConstellation(c.getString(8)).setSetId(c.getString(9))
                        .setSetName(c.getString(10)).build());
                // The draft is set directly on the Friend just built, after the builder chain.
                list.get(list.size() - 1).draft = c.getString(11);
            }
        } finally {
            c.close();
        }
        return list;
    }
}
