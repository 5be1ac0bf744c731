package com.ixnetor.community.entity.db;

/**
 * The rows of the local database (db.manager.ChatDbHelper): a friend, a friend group ("set") and a friend's
 * settings such as the chat draft. Each row also carries the uid of the account that owns it.
 */
public class Table {

    public static final String FRIEND = "friend";
    public static final String SET = "friend_set";
    public static final String FRIEND_CONFIG = "friend_config";
    public static final String RECENT_CHAT = "recent_chat";
    public static final String SINGLE_MESSAGE = "single_message";
    public static final String NOTIFY = "notify";

    public static class FriendBean {
        public String uid;
        public String nickname;
        public String remarkName;
        public String face;
        public int sex;
        public int age;
        public int level;
        public int lev;
        public String constellation;
        public String setId;
    }

    public static class SetBean {
        public String setId;
        public String setName;
    }

    public static class FriendConfigBean {
        public String uid;
        public String draft;
    }
}
