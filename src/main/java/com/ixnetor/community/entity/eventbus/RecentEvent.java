package com.ixnetor.community.entity.eventbus;

/**
 * The recent-chat list (the inbox) changed; targetId is the chat that changed.
 */
public class RecentEvent {
    public String targetId;

    public RecentEvent(String targetId) {
        this.targetId = targetId;
    }
}
