/*
 * Keeps the viewer-side state for a list of rooms the viewer can scroll through: the current room,
 * its loading image, a private copy of the room list and the current index. reset replaces all of
 * it and works out the index again. switchRoom and addRoom move within the list and clear the
 * per-room data (room key, loading image, join result), so the next join starts fresh. Neighbour
 * lookups wrap around, so the room before the first one is the last one. The new-user hongbao flag
 * is kept apart from the rooms.
 */
package com.ixnetor.community.ui.biz.live.model;

import android.graphics.Bitmap;

import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.ui.biz.live.contract.ViewerContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 观看端M层：当前直播间、可上下滑动的直播间列表和当前在列表中的位置
 */
public class ViewerModelImpl extends BaseLiveModelImpl implements ViewerContract.ViewerModel {
    private RoomLiveEntity roomEntity;
    private Bitmap loadingBitmap;
    private List<RoomLiveEntity> roomList;
    private int listPosition;
    private boolean newUserHongbao;

    public ViewerModelImpl(int liveType, RoomLiveEntity roomEntity, Bitmap loadingBitmap, String roomKey, List<RoomLiveEntity> roomList, int listPosition) {
        // The super call already sets roomId and liveType. reset assigns them again along with
        // everything else, so the constructor and reset leave the object in the same state.
        super(liveType, roomEntity == null ? 0 : roomEntity.getRoomId());
        reset(liveType, roomEntity, loadingBitmap, roomKey, roomList, listPosition);
    }

    public void reset(int liveType, RoomLiveEntity roomEntity, Bitmap loadingBitmap, String roomKey, List<RoomLiveEntity> roomList, int listPosition) {
        this.liveType = liveType;
        this.roomEntity = roomEntity;
        this.roomId = roomEntity == null ? 0 : roomEntity.getRoomId();
        this.loadingBitmap = loadingBitmap;
        this.roomKey = roomKey;
        // The list is copied, so later changes to the caller's list are not seen here, and addRoom
        // never changes the caller's list.
        this.roomList = roomList == null ? null : new ArrayList<>(roomList);
        // fixPosition reads roomList and roomEntity, so it must run after both are assigned.
        this.listPosition = fixPosition(listPosition);
        // The join result is dropped so that getJoinRoomResult does not report the previous room's
        // response.
        this.respJoinRoom = null;
    }

    private int fixPosition(int position) {
        if (roomList == null || roomList.isEmpty()) {
            return 0;
        }
        // 列表里能找到当前房间时以它为准
        if (roomEntity != null) {
            // The current room's place in the list wins over the passed position. For example,
            // with room ids [5, 8, 9], current room 8 and position 0, the result is 1.
            for (int i = 0; i < roomList.size(); i++) {
                if (roomList.get(i).getRoomId() == roomEntity.getRoomId()) {
                    return i;
                }
            }
        }
        // Otherwise the position is clamped into the list. With size 3, position 7 gives 2 and
        // position -2 gives 0.
        return Math.max(0, Math.min(position, roomList.size() - 1));
    }

    /**
     * 滑到列表中的另一个直播间
     */
    public void switchRoom(int position) {
        if (roomList == null || roomList.isEmpty()) {
            return;
        }
        // Java's % keeps the sign of the dividend, so size is added before the second %. With size
        // 3, position -1 gives 2 and position 3 gives 0.
        listPosition = ((position % roomList.size()) + roomList.size()) % roomList.size();
        roomEntity = roomList.get(listPosition);
        roomId = roomEntity.getRoomId();
        // The room key and loading image belong to the room that was entered from outside, so they
        // are cleared, and the next requestJoinRoom sends a null key.
        roomKey = null;
        loadingBitmap = null;
        respJoinRoom = null;
    }

    /**
     * 把一个直播间插到当前位置之后并切过去
     */
    public void addRoom(RoomLiveEntity entity) {
        // With no list yet, a new one is seeded with the current room so the current room stays
        // just before the one being added.
        if (roomList == null) {
            roomList = new ArrayList<>();
            if (roomEntity != null) {
                roomList.add(roomEntity);
            }
        }
        for (int i = 0; i < roomList.size(); i++) {
            // Rooms are matched by id. A room already in the list is switched to and not inserted
            // a second time.
            if (roomList.get(i).getRoomId() == entity.getRoomId()) {
                switchRoom(i);
                return;
            }
        }
        // For example, with [A, B, C] at position 1, X is inserted at 2, giving [A, B, X, C], and
        // the model switches to 2. An empty list takes X at 0.
        int insertAt = roomList.isEmpty() ? 0 : listPosition + 1;
        roomList.add(insertAt, entity);
        switchRoom(insertAt);
    }

    @Override
    public RoomLiveEntity getRoomEntity() {
        return roomEntity;
    }

    public Bitmap getLoadingBitmap() {
        return loadingBitmap;
    }

    @Override
    public List<RoomLiveEntity> getRoomList() {
        return roomList;
    }

    @Override
    public int getListPosition() {
        return listPosition;
    }

    @Override
    public boolean canListScroll() {
        // Scrolling needs at least two rooms; with one room its only neighbour would be itself.
        return roomList != null && roomList.size() > 1;
    }

    private RoomLiveEntity roomAt(int offset) {
        if (!canListScroll()) {
            return null;
        }
        int size = roomList.size();
        // The offset is wrapped the same way as in switchRoom. At position 0 of 4 rooms, offset -1
        // gives index 3.
        return roomList.get(((listPosition + offset) % size + size) % size);
    }

    @Override
    public String getPreAnchorFaceUrl() {
        RoomLiveEntity pre = roomAt(-1);
        return pre == null ? null : faceOf(pre);
    }

    @Override
    public String getNextAnchorFaceUrl() {
        RoomLiveEntity next = roomAt(1);
        return next == null ? null : faceOf(next);
    }

    public static String faceOf(RoomLiveEntity entity) {
        // faceimg is used when it is non-null and non-empty; otherwise face is returned, which may
        // itself be null.
        return entity.getFaceimg() != null && !entity.getFaceimg().isEmpty() ? entity.getFaceimg() : entity.getFace();
    }

    @Override
    public void setNewUserHongbao(boolean newUserHongbao) {
        this.newUserHongbao = newUserHongbao;
    }

    @Override
    public boolean isNewUserHongbao() {
        return newUserHongbao;
    }
}
