/*
 * Passes recent-chat reads and deletes straight to the RecentChatManager singleton. The presenter
 * keeps only an in-memory copy and relies on this for storage.
 */
package com.ixnetor.community.ui.biz.friend.model;

import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.entity.biz.RecentChat;
import com.ixnetor.community.ui.biz.friend.contract.ZhaixinContract;

import java.util.List;

/**
 * The recent chats kept on the device.
 */
public class ZhaixinModel implements ZhaixinContract.Model {
    @Override
    public List<RecentChat> loadRecentChats() {
        return RecentChatManager.getInstance().getAllRecent();
    }

    @Override
    public void deleteRecentChat(RecentChat recentChat) {
        RecentChatManager.getInstance().delete(recentChat);
    }
}
