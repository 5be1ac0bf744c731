package com.ixnetor.community.ui.biz.friend.presenter;

import com.ixnetor.community.entity.biz.RecentChat;
import com.ixnetor.community.ui.biz.friend.contract.ZhaixinContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists and deletes the recent chats of the inbox.
 */
public class ZhaixinPresenter extends ZhaixinContract.Presenter {
    private List<RecentChat> recentChats = new ArrayList<>();

    @Override
    public void loadData() {
        List<RecentChat> chats = model.loadRecentChats();
        recentChats = chats == null ? new ArrayList<>() : chats;
        view.onLoadDataResult(true, recentChats);
    }

    @Override
    public void deleteRecent(int position) {
        if (position < 0 || position >= recentChats.size()) {
            view.onDeleteRecentResult(false, position);
            return;
        }
        model.deleteRecentChat(recentChats.remove(position));
        view.onDeleteRecentResult(true, position);
    }
}
