package com.ixnetor.community.util;

import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.helper.AccountInfoUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The users that are no friends of the logged-in account any more (one of the two deleted the other), kept in the
 * settings per account. Their messages are answered with the "not friends" command and the chat with them shows
 * the notice instead of sending.
 */
public class DeletFriendListUtils {

    public interface FriendDeletListListener {
        void onFriendDeleted(String uid);
    }

    private static DeletFriendListUtils instance;
    private FriendDeletListListener listener;

    public static synchronized DeletFriendListUtils getInstance() {
        if (instance == null) {
            instance = new DeletFriendListUtils();
        }
        return instance;
    }

    private DeletFriendListUtils() {
    }

    public void setFriendDeletListListener(FriendDeletListListener listener) {
        this.listener = listener;
    }

    public boolean isToBeDeletFriend(String uid) {
        return uid != null && read().contains(uid);
    }

    public void addDeletFriend(String uid) {
        if (uid == null) {
            return;
        }
        Set<String> set = read();
        if (set.add(uid)) {
            write(set);
        }
        if (listener != null) {
            listener.onFriendDeleted(uid);
        }
    }

    /** The user is a friend again (an application was accepted). */
    public void removeDeletFriend(String uid) {
        Set<String> set = read();
        if (set.remove(uid)) {
            write(set);
        }
    }

    private static String key() {
        return "delete_friends_" + AccountInfoUtils.getCurrentUid();
    }

    private static Set<String> read() {
        Set<String> set = new LinkedHashSet<>();
        String stored = SharedPrefUtils.readString(key());
        if (stored != null && !stored.isEmpty()) {
            for (String uid : stored.split(",")) {
                set.add(uid);
            }
        }
        return set;
    }

    private static void write(Set<String> set) {
        StringBuilder sb = new StringBuilder();
        for (String uid : set) {
            if (sb.length() > 0) sb.append(',');
            sb.append(uid);
        }
        SharedPrefUtils.write(key(), sb.toString());
    }
}
