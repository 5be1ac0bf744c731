package com.ixnetor.community.entity.eventbus;

import com.ixnetor.community.entity.ranklist.LiveSportBean;

/**
 * A live task broadcast came through the room socket.
 */
public class LiveSportBroadcastEnvent {
    private LiveSportBean liveSportBean;

    public LiveSportBroadcastEnvent(LiveSportBean liveSportBean) {
        this.liveSportBean = liveSportBean;
    }

    public LiveSportBean getLiveSportBean() {
        return liveSportBean;
    }
}
