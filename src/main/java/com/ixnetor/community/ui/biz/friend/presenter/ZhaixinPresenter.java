/*
 * Keeps the inbox's recent chats in memory as read from the model. It reloads them on each resume
 * and on each RecentEvent from the event bus. Deleting by position removes the chat from that list
 * and from storage, so a position must refer to the list the view last received.
 */
package com.ixnetor.community.ui.biz.friend.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.community.entity.biz.RecentChat;
import com.ixnetor.community.entity.eventbus.RecentEvent;
import com.ixnetor.community.ui.biz.friend.contract.ZhaixinContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists and deletes the recent chats of the inbox; the list is loaded when the inbox shows and again on each
 * change of the stored recent chats (RecentEvent).
 */
public class ZhaixinPresenter extends ZhaixinContract.Presenter {
    /**
     * The same list object the view was last given, kept so deleteRecent can turn a position into
     * a chat.
     */
    private List<RecentChat> recentChats = new ArrayList<>();

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are handled only while the
        // presenter lives.
        EventBus.get().register(this);
    }

    @Override
    public void onResume() {
        loadData();
    }

    @Override
    public void onDestroy() {
        EventBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onRecentEvent(RecentEvent event) {
        // Posting to the main looper runs the reload on the UI thread, whatever thread delivered
        // the event. The null check skips it if the view has gone by then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view != null) loadData();
        });
    }

    @Override
    public void loadData() {
        List<RecentChat> chats = model.loadRecentChats();
        // A null from the store is treated as no chats.
        recentChats = chats == null ? new ArrayList<>() : chats;
        view.onLoadDataResult(true, recentChats);
    }

    @Override
    public void deleteRecent(int position) {
        // An out-of-range position is reported as a failure and nothing is deleted.
        if (position < 0 || position >= recentChats.size()) {
            view.onDeleteRecentResult(false, position);
            return;
        }
        model.deleteRecentChat(recentChats.remove(position));
        view.onDeleteRecentResult(true, position);
    }
}
