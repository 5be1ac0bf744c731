/*
 * Drives one live room for both the viewer and the anchor. JoinRoom sets the process-wide live
 * state, starts a new subscription bag and registers for room pushes and the event bus before
 * requesting the join. On success it stores the result, connects the room socket and loads
 * hongbao, wish list and PK timing. Room requests go through addSubscriptionInRoom so exitRoom can
 * dispose of them all at once, and mExitedRoom makes exitRoom run once per join. Pushes from
 * HandlerRoomBusiness arrive through the RoomImObserver methods and mostly go straight to the
 * view. Entrance effects play one at a time from a queue; the camera and anchor-side PK hooks
 * return defaults here.
 */
package com.ixnetor.community.ui.biz.live.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.base.BaseRoomResponse;
import com.ixnetor.community.entity.biz.ui.UiPkBean;
import com.ixnetor.community.entity.eventbus.NetworkEvent;
import com.ixnetor.community.entity.hotdata.ResourceMotoringBean;
import com.ixnetor.community.entity.hotdata.RespMotoringList;
import com.ixnetor.community.entity.im.room.EndLive;
import com.ixnetor.community.entity.im.room.PushGiftChange;
import com.ixnetor.community.entity.im.room.PushHongbaoAvailable;
import com.ixnetor.community.entity.im.room.PushSendGift;
import com.ixnetor.community.entity.im.room.PushSomeOneExitRoom;
import com.ixnetor.community.entity.im.room.PushSomeoneEnterRoom;
import com.ixnetor.community.entity.im.room.PushZuojiaEnter;
import com.ixnetor.community.entity.im.room.RoomUser;
import com.ixnetor.community.entity.im.room.msg.RoomTipsMessage;
import com.ixnetor.community.entity.im.room.msg.TextRoomMessage;
import com.ixnetor.community.entity.im.room.pk.PushPkExtendPunishTime;
import com.ixnetor.community.entity.im.room.pk.PushPkMatchingSuccess;
import com.ixnetor.community.entity.im.room.pk.PushPkResult;
import com.ixnetor.community.entity.im.room.pk.PushPkSomeoneAcceptYou;
import com.ixnetor.community.entity.im.room.pk.PushPkSomeoneInviteYou;
import com.ixnetor.community.entity.im.room.pk.PushPkSomeoneRefuseYou;
import com.ixnetor.community.entity.net.RespGetRedPacket;
import com.ixnetor.community.entity.net.RespHongbaoList;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.pk.RespPkEndTime;
import com.ixnetor.community.entity.net.room.HeatRank;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.entity.net.room.RespRoomHideUserInfo;
import com.ixnetor.community.entity.net.room.RespRoomUserInfo;
import com.ixnetor.community.entity.net.room.RespRoomViewerListEntity;
import com.ixnetor.community.entity.net.room.WishListBean;
import com.ixnetor.community.entity.ranklist.LiveSportBean;
import com.ixnetor.community.entity.ranklist.LiveSportWebUrlSocketBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.HandlerRoomBusiness;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.helper.ShareContentHelper;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.helper.YzConfig;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.share.ShareContentWebpage;
import com.ixnetor.community.share.YzShareManager;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.ui.widget.diamondhongbao.SendRoomHongbaoDialog;

import java.util.LinkedList;

import io.reactivex.disposables.Disposable;

/**
 * 直播间P层的公共实现：进出房间、房间消息、聊天、点赞、观众、名片、红包、入场特效和PK的观看部分
 */
public class BaseLivePresentImpl<M extends BaseLiveContract.BaseLiveModel, V extends BaseLiveContract.BaseLiveView>
        extends BaseLiveContract.BaseLivePresent<M, V> implements HandlerRoomBusiness.RoomImObserver {

    /**
     * 0 不在直播间，1 观看中，2 开播中
     */
    protected static int sLiveState = 0;

    /**
     * Set only when a join succeeds, and read by isPrivateLive, share and the first-recharge
     * checks. It is null until the first successful join.
     */
    protected RespJoinRoom mRespJoinRoom;
    /**
     * -1 means no PK is shown. pkResult sets 2 for the punishment phase, and startPk takes the
     * state from UiPkBean.getState.
     */
    protected int pkState = -1;
    /**
     * pkNoScreenDestroy tests this value against 5, and setPkState keeps it when given -1.
     */
    protected int pkType;
    protected String pkId;
    protected String matchId;

    /**
     * Starts true, so exitRoom before any JoinRoom does nothing and callbacks that arrive outside
     * a join are dropped.
     */
    private boolean mExitedRoom = true;
    private boolean mJoinSuccess;
    /**
     * Replaced in each JoinRoom, so a new join's requests are not added to the manager that the
     * previous exitRoom already unsubscribed.
     */
    private RxManage mRoomManage = new RxManage();
    /**
     * 等待播放的入场特效（富豪入场与坐驾）
     */
    private final LinkedList<Object> mPrivilegesQueue = new LinkedList<>();
    /**
     * True while one effect is on screen. It is cleared by viewerComingPrivileges(null) or
     * clearPrivilegesComing.
     */
    private boolean mPrivilegesPlaying;
    /**
     * Wall-clock time in milliseconds of the last praise sent to the server, used by the
     * one-second throttle in like.
     */
    private long mLastPraiseTime;
    /**
     * Keeps EventBus register and unregister paired, so calling JoinRoom again before exitRoom
     * does not register twice.
     */
    private boolean mBusRegistered;

    /**
     * 送礼、发红包、抢红包后刷新自己的钻石
     */
    protected static void syncMe() {
        // The result is ignored; the subscriber exists only to make the request run. It is not
        // added to mRoomManage, so exitRoom does not cancel it.
        SyncInfoUtils.syncMyInfo().subscribeHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
            @Override
            public void onSuccess(RespSyncMe respSyncMe) {
            }
        });
    }

    public static int getLiveState() {
        return sLiveState;
    }

    public Context getContext() {
        // Returns null when no view is attached, while the other methods call the view directly.
        return view == null ? null : view.getContext();
    }

    // ============================================================ 进出房间

    @Override
    public void JoinRoom() {
        // isAnchor compares the model's room id with the current user, so the model must already
        // hold the right room id here.
        sLiveState = isAnchor() ? 2 : 1;
        mExitedRoom = false;
        mJoinSuccess = false;
        // The new manager must exist before the first addSubscriptionInRoom below.
        mRoomManage = new RxManage();
        view.onJoinRoom(model.getLiveType());
        // The push observer is registered before the join request, but the room socket is joined
        // only in JoinRoomSuccess.
        HandlerRoomBusiness.register(this);
        if (!mBusRegistered) {
            mBusRegistered = true;
            EventBus.get().register(this);
        }
        addSubscriptionInRoom(model.requestJoinRoom().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespJoinRoom>() {
            @Override
            public void onSuccess(RespJoinRoom bean) {
                // exitRoom may run before the response arrives; this check drops the late response
                // instead of marking a room that was already left as joined.
                if (mExitedRoom) {
                    return;
                }
                // A success code with no room counts as a failure, since JoinRoomSuccess reads
                // bean.room.pkstatus.
                if (bean.httpRequestSuccess() && bean.room != null) {
                    JoinRoomSuccess(bean);
                } else {
                    joinRoomFail(false, bean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                if (mExitedRoom) {
                    return;
                }
                // A network error becomes a made-up response with code -1 and a local message, so
                // joinRoomFail always receives a response object.
                RespJoinRoom failed = new RespJoinRoom();
                failed.code = -1;
                failed.msg = ResourceUtils.getString(R.string.join_room_failed);
                joinRoomFail(false, failed);
            }
        }));
    }

    public void JoinRoomSuccess(RespJoinRoom respJoinRoom) {
        mRespJoinRoom = respJoinRoom;
        mJoinSuccess = true;
        model.setJoinRoomResult(respJoinRoom);
        // First recharge counts only when the bean is present and its url is non-empty.
        model.setHasFirstRecharge(respJoinRoom.firstRechargeBean != null && StringUtils.isNotEmpty(respJoinRoom.firstRechargeBean.url));
        view.joinRoomSuccess(respJoinRoom);
        view.setFirstRechargeAnimationIconVisible(shouldShowFirstRechargeIcon());
        // The hongbao button exists only for viewers of rooms that are not private.
        view.setHongbaoBtnExist(!isAnchor() && !isPrivateLive());
        // 房间消息：先连上房间socket，再补上这个房间还能抢的红包、心愿单和活动
        HandlerRoomBusiness.joinRoom(getRoomId());
        view.initRoomActivity();
        requestWishList();
        requestAvailableHongbao();
        // When the join reports pkstatus 1, the PK timing is fetched, and through checkPkEndTime a
        // viewer who joins mid-PK gets the PK view.
        if (respJoinRoom.room.pkstatus == 1) {
            checkPkEndTime();
        }
        // The user's own entrance goes into the same effect queue. someoneEnterRoom skips the
        // user's own pushes, so the effect is not queued twice.
        if (respJoinRoom.enter != null && respJoinRoom.enter.user != null) {
            // 自己的入场（坐驾/富豪特效）
            viewerComingPrivileges(respJoinRoom.enter);
        }
    }

    public void joinRoomFail(boolean needRestreaming, RespJoinRoom respJoinRoom) {
        // Only the join flag is cleared here; needRestreaming and the response are not read in
        // this class.
        mJoinSuccess = false;
    }

    @Override
    public void exitRoom() {
        // The guard makes a second call do nothing. close, endLiveRealActs and the dialog path all
        // call exitRoom.
        if (mExitedRoom) {
            return;
        }
        mExitedRoom = true;
        mJoinSuccess = false;
        sLiveState = 0;
        // The room id is captured before any cleanup runs.
        final int roomId = getRoomId();
        // The exit request is not added to mRoomManage, which is unsubscribed below, so it is not
        // cancelled.
        model.requestExitRoom().subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
            }
        });
        HandlerRoomBusiness.exitRoom(roomId);
        HandlerRoomBusiness.unregister(this);
        if (mBusRegistered) {
            mBusRegistered = false;
            EventBus.get().unregister(this);
        }
        // Disposes every request started in this room, including a join still pending.
        mRoomManage.unsubscribe();
        clearPrivilegesComing();
        // Only pkState is reset; pkId, pkType and matchId keep their last values.
        pkState = -1;
        view.onExitRoom();
    }

    @Override
    public boolean hasExitedRoom() {
        return mExitedRoom;
    }

    @Override
    public boolean hasSuccessJoinRoom() {
        // Both flags are checked, so a result that arrives after exit still reads as not joined.
        return mJoinSuccess && !mExitedRoom;
    }

    /**
     * @param showDialog 开播端为true时先确认再结束直播
     */
    @Override
    public void close(boolean showDialog) {
        // Only the anchor, with showDialog set and a context available, is asked to confirm; every
        // other case exits and finishes at once.
        if (isAnchor() && showDialog && view.getContext() != null) {
            view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(view.getContext(), null, ResourceUtils.getString(R.string.sure_to_end_live),
                    ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm),
                    v -> view.cancelDialog(DialogID.EXIT_ROOM),
                    v -> {
                        view.cancelDialog(DialogID.EXIT_ROOM);
                        // On confirm the dialog is closed first, then the room is left and the
                        // screen finished, in the same order as the direct path below.
                        exitRoom();
                        view.finish();
                    }, 0xff333333, ResourceUtils.getColor(R.color.primary_color), 0), DialogID.EXIT_ROOM);
            return;
        }
        exitRoom();
        view.finish();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void networkChange(NetworkEvent event) {
        // 网络恢复后，还在房间里就重新接上房间消息
        if (event != null && event.networkType != 3 && hasSuccessJoinRoom()) {
            HandlerRoomBusiness.joinRoom(getRoomId());
        }
    }

    @Override
    public void addSubscriptionInRoom(Disposable disposable) {
        // A null disposable is ignored rather than added.
        if (disposable != null) {
            mRoomManage.add(disposable);
        }
    }

    // ============================================================ 房间信息

    @Override
    public int getRoomId() {
        return model.getRoomId();
    }

    @Override
    public String getRoomKey() {
        return model.getRoomKey();
    }

    @Override
    public boolean isAnchor() {
        // Derived from the room id on every call and never stored, so it follows the model when
        // the room changes.
        return AccountInfoUtils.isMe(getRoomId());
    }

    @Override
    public boolean isPrivateLive() {
        // False before any successful join; livingType 1 counts as private.
        return mRespJoinRoom != null && mRespJoinRoom.room != null && mRespJoinRoom.room.livingType == 1;
    }

    @Override
    public RespJoinRoom getRespJoinRoom() {
        return mRespJoinRoom;
    }

    // ============================================================ 聊天、弹幕、点赞

    @Override
    public void sendText(String text, int lyricsType) {
        // Text that is empty or only whitespace is not sent.
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(text.trim())) {
            return;
        }
        addSubscriptionInRoom(HttpUtils.sendRoomMessage(getRoomId(), text, lyricsType).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // 发出的消息由房间消息推回来再显示
                if (!bean.httpRequestSuccess()) {
                    // Only failures show feedback here, as a toast.
                    bean.toastDetail();
                }
            }
        }));
    }

    @Override
    public void sendBarrage(String text, int level) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        addSubscriptionInRoom(HttpUtils.sendBarrage(getRoomId(), text, level).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The view receives the result for both success and server failure. A network
                // error reaches it as code -1 through onFailed.
                view.showSendBarrageResult(bean.httpRequestSuccess(), bean.code);
                if (!bean.httpRequestSuccess()) {
                    bean.toastDetail();
                } else {
                    // A successful barrage refreshes the user's own info through syncMe.
                    syncMe();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                view.showSendBarrageResult(false, -1);
            }
        }));
    }

    /**
     * 弹幕需要达到配置里该弹幕的等级
     */
    @Override
    public boolean canSendDanmu(int level) {
        RespUserConfig config = UserConfigHelper.getInstance().getConfig();
        // Missing config or a level outside the list lets the send go ahead. For example, with 3
        // barrage entries, level 3 returns true.
        if (config == null || config.barrage == null || level < 0 || level >= config.barrage.size()) {
            return true;
        }
        // With no current user the level counts as 0.
        int myLevel = AccountInfoUtils.getCurrentUser() == null ? 0 : AccountInfoUtils.getCurrentUser().level;
        return myLevel >= config.barrage.get(level).level;
    }

    @Override
    public void like() {
        if (!hasSuccessJoinRoom()) {
            return;
        }
        // The pop shows on every tap; only the server report is throttled. Taps at 0, 400 and 1200
        // ms send reports at 0 and 1200.
        view.showLikedPop(1);
        long now = System.currentTimeMillis();
        // 连续点赞一秒内只报一次
        if (now - mLastPraiseTime < 1000) {
            return;
        }
        mLastPraiseTime = now;
        addSubscriptionInRoom(HttpUtils.sendPraise(getRoomId()).subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
            }
        }));
    }

    @Override
    public void atTa(String nickname, int uid) {
        // The user cannot @ themselves, and an empty nickname is ignored.
        if (AccountInfoUtils.isMe(uid) || StringUtils.isEmpty(nickname)) {
            return;
        }
        view.atTa(nickname);
    }

    // ============================================================ 观众、名片、房管

    @Override
    public void fillViewerList(int offset) {
        addSubscriptionInRoom(HttpUtils.requestRoomViewers(getRoomId(), offset).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRoomViewerListEntity>() {
            @Override
            public void onSuccess(RespRoomViewerListEntity bean) {
                if (bean.httpRequestSuccess()) {
                    view.fillOnlineMember(bean);
                }
            }
        }));
    }

    /**
     * uid小于等于-10000的是隐身（神秘人），用realuid查匿名名片
     */
    @Override
    public void requestRoomInfomationCard(int uid, int realuid, String nickname, boolean isPrivateLive) {
        // For example, uid -10005 loads the hidden card by realuid and nickname, while uid 42
        // loads the normal card and ignores realuid.
        if (uid <= -10000) {
            requestRoomHideUserInfoCard(realuid, nickname);
        } else {
            requestRoomInfoAndShowNameCard(uid, isPrivateLive);
        }
    }

    @Override
    public void requestRoomInfoAndShowNameCard(int uid, boolean isPrivateLive) {
        addSubscriptionInRoom(HttpUtils.requestRoomUserInfo(getRoomId(), uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRoomUserInfo>() {
            @Override
            public void onSuccess(RespRoomUserInfo bean) {
                if (bean.httpRequestSuccess() && bean.user != null) {
                    // Both success and a non-null user are required; otherwise the response's own
                    // detail is toasted.
                    view.showRoomUserInformationCard(bean, view, isAnchor(), getRoomId(), bean.managerlevel, isPrivateLive);
                } else {
                    bean.toastDetail();
                }
            }
        }));
    }

    @Override
    public void requestRoomHideUserInfoCard(long uid, String hideName) {
        addSubscriptionInRoom(HttpUtils.requestRoomHideUserInfo(getRoomId(), uid, hideName).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRoomHideUserInfo>() {
            @Override
            public void onSuccess(RespRoomHideUserInfo bean) {
                if (bean.httpRequestSuccess()) {
                    view.showRoomHideUserInformationCard(bean, view, isAnchor(), getRoomId(), bean.managerlevel);
                } else {
                    bean.toastDetail();
                }
            }
        }));
    }

    /**
     * 主播的菜单多出房管设置（type 2），房管只有踢人和禁言（type 1）
     */
    @Override
    public void showManagerPopupWindow(RespRoomUserInfo info, int from) {
        // The from argument is not read; only the role chooses the menu type.
        view.showManagerPopupWindow(isAnchor() ? 2 : 1, info);
    }

    @Override
    public ObservableWrapper<BaseBean> setBeManager(int uid) {
        // These three return the request for the caller to subscribe. They are not added to
        // mRoomManage, so exitRoom does not cancel them.
        return HttpUtils.setRoomManager(getRoomId(), uid);
    }

    @Override
    public ObservableWrapper<BaseBean> gag(int uid) {
        return HttpUtils.gag(getRoomId(), uid);
    }

    @Override
    public ObservableWrapper<BaseBean> kickOutUser(int uid) {
        return HttpUtils.kickUser(getRoomId(), uid);
    }

    // ============================================================ 礼物、首充、分享

    @Override
    public void showGiftDialogFocusAwardGift() {
        if (view.getLiveContentBottomView() != null) {
            view.getLiveContentBottomView().showGift(true);
        }
    }

    @Override
    public boolean shouldShowFirstRechargeIcon() {
        // The icon shows only for viewers of rooms that are not private, and only when the join
        // found a first-recharge url.
        return !isAnchor() && !isPrivateLive() && model.hasFirstRecharge();
    }

    @Override
    public boolean canAutoShowFirstRechargeDialog() {
        // The auto dialog also needs the process-wide YzConfig.hasShowRechargeDialog to still be
        // false.
        return shouldShowFirstRechargeIcon() && !YzConfig.hasShowRechargeDialog;
    }

    /**
     * 主播用 stype 1 的分享内容，观众用 stype 2 的
     */
    @Override
    public void share(RespUserConfig shareInfo, int shareType) {
        // Sharing needs both the share config and a join result, because the viewer content uses
        // the room's face and nickname.
        if (shareInfo == null || shareInfo.liveshare == null || mRespJoinRoom == null || mRespJoinRoom.room == null) {
            ToastUtils.show(R.string.share_failed);
            return;
        }
        ShareContentWebpage content = null;
        // The loop does not break, so if several entries fit the role, the last one wins.
        for (RespUserConfig.LiveshareEntity entity : shareInfo.liveshare) {
            if (isAnchor() && entity.stype == 1) {
                content = ShareContentHelper.getAnchorShareContent(entity);
            } else if (!isAnchor() && entity.stype == 2) {
                content = ShareContentHelper.getViewerShareContent(entity, UiTool.getMiddleSizePic(mRespJoinRoom.room.face), getRoomId() + "",
                        mRespJoinRoom.room.nickname);
            }
        }
        if (content == null) {
            ToastUtils.show(R.string.share_failed);
            return;
        }
        // The last argument is 3 for the anchor and 2 for a viewer.
        YzShareManager.getInstance().share(content, shareType, getRoomId() + "", isAnchor() ? 3 : 2);
    }

    // ============================================================ 入场特效

    /**
     * 入场特效一个一个播：传入新的就排队，传null表示上一个播完了
     */
    @Override
    public void viewerComingPrivileges(PushSomeoneEnterRoom someoneEnterRoom) {
        // For example, if A arrives while nothing plays, A plays. If B arrives during A, B is
        // queued. When null reports that A ended, B plays.
        if (someoneEnterRoom != null) {
            mPrivilegesQueue.add(someoneEnterRoom);
        } else {
            mPrivilegesPlaying = false;
        }
        playNextPrivileges();
    }

    private void queuePrivileges(PushZuojiaEnter zuojiaEnter) {
        mPrivilegesQueue.add(zuojiaEnter);
        playNextPrivileges();
    }

    private void playNextPrivileges() {
        // When the view cannot show effects, items stay queued until the next call to
        // viewerComingPrivileges or queuePrivileges.
        if (mPrivilegesPlaying || mPrivilegesQueue.isEmpty() || mExitedRoom || !view.canShowPrivilegesComing()) {
            return;
        }
        Object next = mPrivilegesQueue.poll();
        mPrivilegesPlaying = true;
        // The queue holds two types; anything that is not a PushZuojiaEnter is cast to
        // PushSomeoneEnterRoom.
        if (next instanceof PushZuojiaEnter) {
            view.showPrivilegesZuoJiaComing((PushZuojiaEnter) next);
        } else {
            view.showPrivilegesComing((PushSomeoneEnterRoom) next);
        }
    }

    @Override
    public void showZuojia(PushZuojiaEnter zuojiaEnter) {
        ResourceListUpdateHelper.getInstance().getReourceList(new ResourceListUpdateHelper.ResourceListCallBack<RespMotoringList>() {
            @Override
            public void onDataInstance(RespMotoringList data) {
                // Looks up the vehicle resource by vehicleid as a string. A missing list or entry,
                // like the error path, passes a null bean, and the view still shows the effect.
                ResourceMotoringBean bean = data == null ? null : data.findResourceBeanByKey(zuojiaEnter.user.vehicleid + "");
                view.showZuojiaEffect(zuojiaEnter, bean);
            }

            @Override
            public void onDataError() {
                view.showZuojiaEffect(zuojiaEnter, null);
            }
        }, false, 4, RespMotoringList.class);
    }

    @Override
    public void clearPrivilegesComing() {
        // Clears the playing flag as well, so the next effect can start even if one was cut off
        // mid-play.
        mPrivilegesQueue.clear();
        mPrivilegesPlaying = false;
    }

    @Override
    public void cancelMotoringEffect() {
        view.cancelZuojiaEffect();
    }

    // ============================================================ 红包

    /**
     * 发红包：读取房间红包配置，选好金额和个数后发出
     */
    @Override
    public void goToSendHongbao() {
        // Sending needs a successful join, and both sending and grabbing need a bound phone.
        if (!hasSuccessJoinRoom()) {
            return;
        }
        if (!hasBoundPhone()) {
            view.showToBindPhoneDialog();
            return;
        }
        view.showDialog(new SendRoomHongbaoDialog(view.getContext(), (diamond, num) -> {
            // The amount dialog is closed before the send request starts, so a failure shows only
            // as a toast.
            view.cancelDialog(DialogID.ROOM_HONGBAO);
            addSubscriptionInRoom(HttpUtils.sendRoomRedPacket(getRoomId(), diamond, num).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    if (bean.httpRequestSuccess()) {
                        ToastUtils.show(R.string.room_hongbao_send_success);
                        syncMe();
                    } else {
                        bean.toastDetail();
                    }
                }
            }));
        }), DialogID.ROOM_HONGBAO);
    }

    @Override
    public boolean hasBoundPhone() {
        return StringUtils.isNotEmpty(AccountInfoUtils.getCurrentUserPhone());
    }

    @Override
    public void toGetHongbao(boolean isCurrentRoom, PushHongbaoAvailable hongbao) {
        if (hongbao == null) {
            return;
        }
        if (!hasBoundPhone()) {
            view.showToBindPhoneDialog();
            return;
        }
        // A hongbao from another room opens a dialog to go there instead of grabbing it here.
        if (!isCurrentRoom) {
            view.showGoToOtherRoomDialog(hongbao.roomid, hongbao.nickname);
            return;
        }
        addSubscriptionInRoom(HttpUtils.getRoomRedPacket(getRoomId(), hongbao.id).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespGetRedPacket>() {
            @Override
            public void onSuccess(RespGetRedPacket bean) {
                if (bean.httpRequestSuccess()) {
                    // The diamond amount replaces the #diamond# placeholder in the message.
                    view.showDialog(CustomDialogUtils.showTextSingleButtonDialog(view.getContext(), ResourceUtils.getString(R.string.room_hongbao_got_title),
                            ResourceUtils.getString(R.string.room_hongbao_got_content).replace("#diamond#", bean.diamond + ""),
                            v -> view.cancelDialog(DialogID.ROOM_HONGBAO_TO_GET)), DialogID.ROOM_HONGBAO_TO_GET);
                    syncMe();
                } else if (bean.code == -74 || bean.code == -60) {
                    view.showToBindPhoneDialog();
                } else {
                    bean.toastDetail();
                }
                // The available list is refreshed after every server reply, success or not, so the
                // grab view shows the current state.
                requestAvailableHongbao();
            }
        }));
    }

    private void requestAvailableHongbao() {
        addSubscriptionInRoom(model.requestHongbaoList(getRoomId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespHongbaoList>() {
            @Override
            public void onSuccess(RespHongbaoList bean) {
                if (bean.httpRequestSuccess()) {
                    view.setGetHongbaoViewState(bean);
                }
            }
        }));
    }

    // ============================================================ 心愿单、活动

    private void requestWishList() {
        addSubscriptionInRoom(HttpUtils.requestWishList(getRoomId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<WishListBean>() {
            @Override
            public void onSuccess(WishListBean bean) {
                // Only a success that carries data updates the view; otherwise the wish list stays
                // as it was.
                if (bean.httpRequestSuccess() && bean.data != null) {
                    view.setWishList(bean.data);
                }
            }
        }));
    }

    @Override
    public void requestLiveSport() {
        addSubscriptionInRoom(HttpUtils.requestLiveSport(getRoomId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<LiveSportBean>() {
            @Override
            public void onSuccess(LiveSportBean bean) {
                checkLiveSportBean(bean);
            }
        }));
    }

    @Override
    public void checkLiveSportBean(LiveSportBean liveSportBean) {
        // A null response, a failure or missing data all hide the sport view.
        if (liveSportBean != null && liveSportBean.httpRequestSuccess() && liveSportBean.getData() != null) {
            view.updateLiveSport(liveSportBean);
        } else {
            view.setLiveSportGone();
        }
    }

    public void heatChange(HeatRank heatRank) {
        if (heatRank != null) {
            view.heatChange(heatRank);
        }
    }

    // ============================================================ 摄像头（只有开播端有）

    @Override
    public boolean setFlashLight(boolean open) {
        // The camera hooks do nothing here: the flash cannot be set and flash and beauty report
        // off.
        return false;
    }

    @Override
    public boolean isFlashLightOn() {
        return false;
    }

    @Override
    public boolean isBeautyFilterOn() {
        return false;
    }

    @Override
    public void switchCamera() {
    }

    // ============================================================ 直播结束

    public void endLive(EndLive endLive) {
        endLiveRealActs(endLive, false);
    }

    /**
     * 直播结束：退出房间，结束页盖在直播间上
     */
    protected void endLiveRealActs(EndLive endLive, boolean screenNoPkPermission) {
        if (endLive == null) {
            return;
        }
        // The room is left first, so pushes and pending requests stop before the end page goes on
        // top.
        exitRoom();
        view.dismissAllDialogsIfExist();
        View endView = view.getEndLiveView(endLive);
        ViewGroup root = view.getLiveRootView();
        if (endView != null && root != null) {
            // An Android View can have only one parent and addView throws if it already has one,
            // so the end view is detached first.
            if (endView.getParent() != null) {
                ((ViewGroup) endView.getParent()).removeView(endView);
            }
            root.addView(endView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    // ============================================================ PK（观看端的部分）

    @Override
    public int getPkState() {
        return pkState;
    }

    @Override
    public int getPkType() {
        return pkType;
    }

    public void setPkState(int pkState, int maxPkType, int pkTime) {
        this.pkState = pkState;
        // A maxPkType of -1 keeps the current pkType; pkTime is not read here.
        if (maxPkType != -1) {
            this.pkType = maxPkType;
        }
    }

    @Override
    public void checkPkEndTime() {
        addSubscriptionInRoom(HttpUtils.requestPkSyncTime(getRoomId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkEndTime>() {
            @Override
            public void onSuccess(RespPkEndTime bean) {
                if (!bean.httpRequestSuccess()) {
                    return;
                }
                // A non-positive timeout with a negative state means no PK, so any PK still shown
                // is closed.
                if (bean.getTimeout() <= 0 && bean.state < 0) {
                    if (pkState != -1) {
                        stopPk(false, false, false);
                    }
                    return;
                }
                // Only a viewer with no PK view yet builds one from the server's data; otherwise
                // the time is just synced.
                if (view.getPkView() == null && !isAnchor() && bean.pkuser != null) {
                    // 进房时房间正在PK：按服务器的PK信息打开PK界面
                    pkId = bean.pkuser.uid;
                    pkType = bean.type;
                    // The timeout is cast to int for the UI bean.
                    UiPkBean uiPkBean = UiPkBean.buildStartUiPkBean(bean.pkuser.face, bean.pkuser.nickname, bean.pkuser.uid, (int) bean.getTimeout(), null, null);
                    uiPkBean.setPktype(bean.type);
                    startPk(uiPkBean, bean.channelid, bean.matchid);
                }
                // The end time is synced on every success, including right after the PK view is
                // built.
                view.sycnPkEndTime(bean);
            }
        }));
    }

    @Override
    public void startPk(UiPkBean pkBean, String channelId, String matchId) {
        // matchId is stored even when pkBean is null, and pkId and pkState stay unchanged in that
        // case.
        this.matchId = matchId;
        if (pkBean != null) {
            // pkId takes the uid on the right side of the bean.
            pkId = pkBean.getRightUid();
            pkState = pkBean.getState();
            view.switchToPkView(pkBean);
        }
    }

    @Override
    public void stopPk(boolean isCreateRoom, boolean needNextStep, boolean notifyServer) {
        // None of the three flags is read here; stopping resets the state and removes the view.
        pkState = -1;
        view.removePkView();
    }

    @Override
    public void pkFinish() {
        // 观看端等服务器推送的结果，主播端请求下一步
    }

    @Override
    public void startInPk(String matchId, boolean isOnceMore) {
        // Only the match id is kept; isOnceMore is not read here.
        this.matchId = matchId;
    }

    @Override
    public void readyPkOnceMore(String pkId) {
    }

    @Override
    public String getNextPkMatchId() {
        return null;
    }

    // ============================================================ 房间消息（HandlerRoomBusiness推送）

    @Override
    public void roomMessage(TextRoomMessage message) {
        view.receiveChatMessage(message, false);
    }

    @Override
    public void roomTips(RoomTipsMessage message) {
        view.receiveTipsMsg(message, false);
    }

    @Override
    public void someoneEnterRoom(PushSomeoneEnterRoom enterRoom) {
        view.viewerComing(enterRoom);
        // An effect is queued only when the push carries a joineffect message and is not the
        // user's own entrance, which JoinRoomSuccess already queued.
        if (enterRoom.joineffect != null && enterRoom.joineffect.msg != null && !AccountInfoUtils.isMe(enterRoom.user.uid)) {
            viewerComingPrivileges(enterRoom);
        }
    }

    @Override
    public void someoneExitRoom(PushSomeOneExitRoom exitRoom) {
        view.viewerExit(exitRoom);
    }

    @Override
    public void zuojiaEnter(PushZuojiaEnter zuojiaEnter) {
        queuePrivileges(zuojiaEnter);
    }

    @Override
    public void someoneSendGift(PushSendGift sendGift) {
        view.viewerSendGift(sendGift);
    }

    @Override
    public void giftChange(PushGiftChange giftChange) {
        view.giftChange(giftChange);
    }

    @Override
    public void praise(int count) {
        view.showLikedPop(count);
    }

    @Override
    public void hongbaoAvailable(PushHongbaoAvailable hongbao) {
        view.receiveHongbaoAvailable(hongbao);
    }

    @Override
    public void heatRankChange(HeatRank heatRank) {
        heatChange(heatRank);
    }

    @Override
    public void heatPowerBroadcast(BaseRoomResponse response) {
        view.heatPowerBroadcast(response);
    }

    @Override
    public void guirenChange(RoomUser user) {
        view.guirenChange(user);
    }

    @Override
    public void wishListChange(WishListBean.WishListLiveBean wishList) {
        if (view.getLiveContentCenterView() != null) {
            view.getLiveContentCenterView().setPushWishList(wishList);
        }
    }

    @Override
    public void beKickedOut(BaseRoomResponse response) {
        // An empty server message falls back to the local kicked-out text.
        view.showSingleButtonDialogAndExit(StringUtils.isEmpty(response.msg) ? ResourceUtils.getString(R.string.you_are_kicked_out) : response.msg);
    }

    @Override
    public void beGagged(BaseRoomResponse response) {
        ToastUtils.show(StringUtils.isEmpty(response.msg) ? ResourceUtils.getString(R.string.you_are_gagged) : response.msg);
    }

    @Override
    public void liveEnd(EndLive endLive) {
        endLive(endLive);
    }

    @Override
    public void liveSportWebUrl(LiveSportWebUrlSocketBean bean) {
        if (bean != null && view.getLiveContentCenterView() != null) {
            view.getLiveContentCenterView().setLiveSportWebUrl(bean);
        }
    }

    @Override
    public void pkPoints(int leftPoints, int rightPoints) {
        if (view.getPkView() != null) {
            view.getPkView().updatePoints(leftPoints, rightPoints);
        }
    }

    @Override
    public void pkEnd(String result) {
        if (view.getPkView() != null) {
            // The PK view is told the PK ended before stopPk removes it and resets pkState.
            view.getPkView().onEnd(false, false);
        }
        stopPk(false, false, false);
    }

    @Override
    public void pkResult(PushPkResult result) {
        if (view.getPkView() != null) {
            view.getPkView().updatePoints(result.leftpoints, result.rightpoints);
            if (view.getPkView().getUiPkBean() != null) {
                view.getPkView().getUiPkBean().setPkResult(result.result);
            }
            view.getPkView().showPkResultAnim(result.result + "", result.ranklevel, result.streakinfo);
        }
        // 惩罚阶段
        setPkState(2, -1, result.punishtime);
        view.setPkState(2, result.punishtime);
    }

    @Override
    public void pushPkMatchingSuccess(HandlerRoomBusiness.RoomImObserver tag, PushPkMatchingSuccess bean) {
        // Anchors return at once; only viewers build the PK view from this push.
        if (isAnchor() || bean == null || bean.list == null) {
            return;
        }
        // 观看端：对方主播是列表里不是本房间的那个
        for (PushPkMatchingSuccess.PkUser user : bean.list) {
            // The opponent is the list entry whose uid differs from this room's id, compared as
            // strings. With room 1001 and uids 1001 and 2002, 2002 is chosen.
            if (!StringUtils.equals(user.uid, getRoomId() + "")) {
                pkId = user.uid;
                pkType = bean.type;
                UiPkBean uiPkBean = UiPkBean.buildStartUiPkBean(user.face, user.nickname, user.uid, bean.timeout, null, null);
                uiPkBean.setPktype(bean.type);
                startPk(uiPkBean, bean.channelid, bean.matchid);
                if (view.getPkView() != null) {
                    view.getPkView().setPKRankLevel(bean, true);
                }
                break;
            }
        }
    }

    @Override
    public void pushPkNoScreenMatchingSuccess(HandlerRoomBusiness.RoomImObserver watchPkListImObserver, PushPkMatchingSuccess bean) {
        // The no-screen matching push is handled exactly like a normal matching push.
        pushPkMatchingSuccess(watchPkListImObserver, bean);
    }

    @Override
    public void pkNoScreenDestroy(int roomId) {
        // Only a shown PK of type 5 is stopped; the roomId argument is not read.
        if (pkType == 5 && pkState != -1) {
            stopPk(false, false, false);
        }
    }

    @Override
    public void pkExtendPunishTime(HandlerRoomBusiness.RoomImObserver observer, PushPkExtendPunishTime time) {
        if (view.getPkView() != null && time != null) {
            // Only adds the extra time to an open PK view; with no view the push is dropped.
            view.getPkView().extendPunishTime(time.addtime);
        }
    }

    @Override
    public void pkSomeoneAcceptYou(HandlerRoomBusiness.RoomImObserver observer, PushPkSomeoneAcceptYou bean) {
    }

    @Override
    public void pkSomeoneRefuseYou(HandlerRoomBusiness.RoomImObserver tag, PushPkSomeoneRefuseYou bean) {
    }

    @Override
    public void pkSomeoneInviteYouPk(HandlerRoomBusiness.RoomImObserver observer, PushPkSomeoneInviteYou bean) {
    }
}
