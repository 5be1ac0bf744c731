/*
 * Holds the per-room state that the viewer and anchor models share: room id, live type, room key,
 * join type and subtype, the last join result and the first-recharge flag. It also issues the
 * in-room requests. The presenter must set the room key and join type before calling
 * requestJoinRoom, because that request reads those fields at call time. The join response is then
 * stored back with setJoinRoomResult. The setters only store values and validate nothing.
 */
package com.ixnetor.community.ui.biz.live.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespHongbaoList;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;

/**
 * 直播间M层的公共部分：房间号、直播类型、进房方式和进房结果，以及房间内的请求
 */
public class BaseLiveModelImpl implements BaseLiveContract.BaseLiveModel {
    protected int roomId;
    protected int liveType;
    /**
     * roomKey, joinType and subType stay null or 0 until they are set, and requestJoinRoom sends
     * them exactly as they are.
     */
    protected String roomKey;
    protected int joinType;
    protected int subType;
    /**
     * Holds the last join response. It is null until setJoinRoomResult is called; ViewerModelImpl
     * clears it whenever the room changes.
     */
    protected RespJoinRoom respJoinRoom;
    private boolean hasFirstRecharge;

    public BaseLiveModelImpl(int liveType, int roomId) {
        this.liveType = liveType;
        this.roomId = roomId;
    }

    @Override
    public int getRoomId() {
        return roomId;
    }

    @Override
    public int getLiveType() {
        return liveType;
    }

    @Override
    public String getRoomKey() {
        return roomKey;
    }

    @Override
    public void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }

    @Override
    public void setJoinType(int joinType, int subType) {
        this.joinType = joinType;
        this.subType = subType;
    }

    @Override
    public int getJoinType() {
        return joinType;
    }

    @Override
    public RespJoinRoom getJoinRoomResult() {
        return respJoinRoom;
    }

    @Override
    public void setJoinRoomResult(RespJoinRoom respJoinRoom) {
        this.respJoinRoom = respJoinRoom;
    }

    @Override
    public boolean hasFirstRecharge() {
        return hasFirstRecharge;
    }

    @Override
    public void setHasFirstRecharge(boolean hasFirstRecharge) {
        this.hasFirstRecharge = hasFirstRecharge;
    }

    @Override
    public ObservableWrapper<RespJoinRoom> requestJoinRoom() {
        // The request is built from the fields at call time, so a later setRoomKey or setJoinType
        // takes effect only on the next join.
        return HttpUtils.joinRoom(roomId, roomKey, joinType, subType);
    }

    @Override
    public ObservableWrapper<BaseBean> requestExitRoom() {
        // Exit uses the roomId field. Follow, share stats and the hongbao list take a roomId
        // parameter instead, and it need not match the field.
        return HttpUtils.exitRoom(roomId);
    }

    @Override
    public ObservableWrapper<BaseBean> requestFollowRoom(int roomId) {
        return HttpUtils.followRoom(roomId);
    }

    @Override
    public ObservableWrapper<BaseBean> requestStatRoomShareData(int roomId) {
        return HttpUtils.statRoomShareData(roomId);
    }

    @Override
    public ObservableWrapper<RespHongbaoList> requestHongbaoList(int roomId) {
        return HttpUtils.requestHongbaoList(roomId);
    }
}
