/*
 * Builds the anchor-side model. It takes room identity, join state and in-room requests from
 * BaseLiveModelImpl and adds the PK requests: list, invite, reply, matching, start, finish, stop,
 * punish, once-more, settings and history. Each PK method passes its arguments unchanged to one
 * HttpUtils call and returns the ObservableWrapper for the caller to subscribe, so the caller
 * decides where results go. No PK state is kept here; the presenter holds pkId, matchId and the PK
 * state and supplies them on every call.
 */
package com.ixnetor.community.ui.biz.live.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.pk.RespPkFinish;
import com.ixnetor.community.entity.net.pk.RespPkHistory;
import com.ixnetor.community.entity.net.pk.RespPkInvite;
import com.ixnetor.community.entity.net.pk.RespPkList;
import com.ixnetor.community.entity.net.pk.RespPkSettings;
import com.ixnetor.community.entity.net.pk.RespReplyPk;
import com.ixnetor.community.entity.net.pk.RespStartPk;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;

/**
 * 开播端M层：自己的直播间（房间号即自己的uid）和PK的请求
 */
public class AnchorModelImpl extends BaseLiveModelImpl implements AnchorContract.AnchorModel {

    /**
     * The roomId given here goes to the base class, where requestJoinRoom and requestExitRoom read
     * it.
     */
    public AnchorModelImpl(int liveType, int roomId) {
        super(liveType, roomId);
    }

    @Override
    public ObservableWrapper<RespPkList> requestPkList(int type) {
        return HttpUtils.requestPkList(type);
    }

    @Override
    public ObservableWrapper<RespPkInvite> respPkInvite(String uid, int pkType, int inviteType, int renew) {
        // All four values, including renew, are forwarded as they are; nothing is checked or
        // defaulted here.
        return HttpUtils.requestPkInvite(uid, pkType, inviteType, renew);
    }

    @Override
    public ObservableWrapper<RespReplyPk> requestAcceptPk(String uid, int type, String matchId, boolean alwaysRefuse, boolean oneMore) {
        // Accept and refuse use the same reply request. Accept fixes the status to
        // RespReplyPk.STATUS_ACCEPT, while refuse sends whatever pkStatus the caller gives, so
        // passing STATUS_ACCEPT to requestRefusePk would send exactly the accept request.
        return HttpUtils.requestPkReply(uid, type, matchId, alwaysRefuse, oneMore, RespReplyPk.STATUS_ACCEPT);
    }

    @Override
    public ObservableWrapper<RespReplyPk> requestRefusePk(String uid, int type, String matchId, boolean alwaysRefuse, boolean oneMore, int pkStatus) {
        return HttpUtils.requestPkReply(uid, type, matchId, alwaysRefuse, oneMore, pkStatus);
    }

    @Override
    public ObservableWrapper<BaseBean> requestStartMatching(int pkType) {
        // Matching start and cancel are keyed only by pkType, with no pkId or matchId, because no
        // match exists yet at this point.
        return HttpUtils.requestPkStartMatching(pkType);
    }

    @Override
    public ObservableWrapper<BaseBean> requestCancelMatching(int pkType) {
        return HttpUtils.requestPkCancelMatching(pkType);
    }

    @Override
    public ObservableWrapper<RespStartPk> pkStart(String pkId, String matchId) {
        // This method and the four after it identify one PK by the pair pkId and matchId, which
        // the caller must keep from the matching or start step.
        return HttpUtils.requestPkStart(pkId, matchId);
    }

    @Override
    public ObservableWrapper<RespPkFinish> requestPkFinish(String pkId, String matchId) {
        return HttpUtils.requestPkFinish(pkId, matchId);
    }

    @Override
    public ObservableWrapper<BaseBean> requestStopPk(String pkId, String matchId) {
        return HttpUtils.requestPkStop(pkId, matchId);
    }

    @Override
    public ObservableWrapper<BaseBean> requestAddPunish(String pkId, String matchId) {
        return HttpUtils.requestPkAddPunish(pkId, matchId);
    }

    @Override
    public ObservableWrapper<BaseBean> requestOnceMore(String pkId, String matchId) {
        return HttpUtils.requestPkOnceMore(pkId, matchId);
    }

    @Override
    public ObservableWrapper<RespPkSettings> requestPkSettings() {
        // Reading settings takes no arguments, and writing them sends a single selectType int.
        return HttpUtils.requestPkSettings();
    }

    @Override
    public ObservableWrapper<BaseBean> requestSetPkSettings(int selectType) {
        return HttpUtils.requestSetPkSettings(selectType);
    }

    @Override
    public ObservableWrapper<RespPkHistory> requestPkHistory() {
        return HttpUtils.requestPkHistory();
    }
}
