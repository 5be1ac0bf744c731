package com.ixnetor.community.helper.live.room;

import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.ui.biz.live.model.ViewerModelImpl;

/**
 * Maps the pages of the viewer's vertical pager to the rooms of the list: the page shown when the
 * list was (re)set is the model's current room, the pages above and below are the rooms before
 * and after it (the list wraps around).
 */
public class RoomSlideHelper {
    private static RoomSlideHelper instance;

    private ViewerModelImpl model;
    private int basePagerPosition;
    private int baseListPosition;
    private int currentPagerPosition;

    public static RoomSlideHelper getInstance() {
        if (instance == null) {
            instance = new RoomSlideHelper();
        }
        return instance;
    }

    public void init(ViewerModelImpl model, int pagerPosition) {
        this.model = model;
        this.basePagerPosition = pagerPosition;
        this.currentPagerPosition = pagerPosition;
        this.baseListPosition = model == null ? 0 : model.getListPosition();
    }

    /**
     * A room opened again while watching: it is put after the current one and becomes current.
     */
    public void addRoom(RoomLiveEntity entity) {
        if (model != null && entity != null) {
            model.addRoom(entity);
        }
    }

    /**
     * The list or the current room changed: the page shown now stands for the model's room.
     */
    public void listChange() {
        basePagerPosition = currentPagerPosition;
        baseListPosition = model == null ? 0 : model.getListPosition();
    }

    public int listIndexOf(int pagerPosition) {
        if (model == null || model.getRoomList() == null || model.getRoomList().isEmpty()) {
            return 0;
        }
        int size = model.getRoomList().size();
        return ((baseListPosition + pagerPosition - basePagerPosition) % size + size) % size;
    }

    public RoomLiveEntity getRoom(int pagerPosition) {
        if (model == null) {
            return null;
        }
        if (model.getRoomList() == null || model.getRoomList().isEmpty()) {
            return model.getRoomEntity();
        }
        return model.getRoomList().get(listIndexOf(pagerPosition));
    }

    /**
     * The pager settled on a page: the model switches to that page's room.
     */
    public void onPageSelected(int pagerPosition) {
        currentPagerPosition = pagerPosition;
        if (model != null && model.canListScroll()) {
            model.switchRoom(listIndexOf(pagerPosition));
        }
    }

    public int getCurrentPagerPosition() {
        return currentPagerPosition;
    }
}
