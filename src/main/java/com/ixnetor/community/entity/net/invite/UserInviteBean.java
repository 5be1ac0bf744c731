/*
 * Pairs an anchor's room, read-only here, with a flag callers set for whether the invitation came
 * from the sliding room view.
 */
package com.ixnetor.community.entity.net.invite;

import com.ixnetor.community.entity.net.RoomLiveEntity;

/**
 * An anchor's invitation into their room.
 */
public class UserInviteBean {
    private RoomLiveEntity roomInfo;
    private boolean fromSlideRoom;

    public RoomLiveEntity getRoomInfo() {
        return roomInfo;
    }

    public boolean isFromSlideRoom() {
        return fromSlideRoom;
    }

    /**
     * The only setter, so fromSlideRoom is the only value here that callers can change.
     */
    public void setFromSlideRoom(boolean fromSlideRoom) {
        this.fromSlideRoom = fromSlideRoom;
    }
}
