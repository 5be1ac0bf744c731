package com.ixnetor.community.helper;

import com.ixnetor.common.util.SharedPrefUtils;

/**
 * Whether the car store has news the user has not seen: set when the store changes, cleared
 * when the user opens the store.
 */
public class YaboStoreVersionManager {

    private static final String KEY_UNREAD = "yabo_store_unread";
    private static YaboStoreVersionManager instance;

    private YaboStoreVersionManager() {
    }

    public static synchronized YaboStoreVersionManager getInstance() {
        if (instance == null) {
            instance = new YaboStoreVersionManager();
        }
        return instance;
    }

    public boolean hasUnread() {
        return SharedPrefUtils.readBoolean(KEY_UNREAD, false);
    }

    public void clearUnread() {
        SharedPrefUtils.write(KEY_UNREAD, false);
    }
}
