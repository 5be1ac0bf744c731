/*
 * Runs the single room socket session and fans its pushes out to registered observers. joinRoom
 * records the room and asks the server for the socket address, then a background thread connects
 * and sends the join packet. exitRoom sends the exit packet and disconnects. Both threads work
 * under the class lock and recheck currentRoomId, so a quick switch between rooms sends no stale
 * packet. Received messages are posted to the main thread. There, handle sends global broadcast
 * and live sport pushes to the EventBus, routes the no-screen PK destroy push itself, and gives
 * the rest to the observers of the message's room.
 */
package com.ixnetor.community.helper;

import android.os.Handler;
import android.os.Looper;

import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.entity.base.BaseRoomResponse;
import com.ixnetor.community.entity.eventbus.LiveSportBroadcastEnvent;
import com.ixnetor.community.entity.im.RespImServer;
import com.ixnetor.community.entity.im.msgpush.BroadcastBean;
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
import com.ixnetor.community.entity.im.room.pk.PushPkPoints;
import com.ixnetor.community.entity.im.room.pk.PushPkResult;
import com.ixnetor.community.entity.im.room.pk.PushPkSomeoneAcceptYou;
import com.ixnetor.community.entity.im.room.pk.PushPkSomeoneInviteYou;
import com.ixnetor.community.entity.im.room.pk.PushPkSomeoneRefuseYou;
import com.ixnetor.community.entity.net.room.HeatRank;
import com.ixnetor.community.entity.net.room.WishListBean;
import com.ixnetor.community.entity.ranklist.LiveSportBean;
import com.ixnetor.community.entity.ranklist.LiveSportWebUrlSocketBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.socket.SocketClient;
import com.ixnetor.community.socket.YzMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 直播间消息：连接房间socket（地址由 URL_GETTING_IM_IP_AND_PORT 给出），进出房间，把收到的房间推送按 cid
 * 解析后交给登记的 RoomImObserver（在主线程）。
 */
public class HandlerRoomBusiness implements SocketClient.SocketStateListener {

    // ------------------------------------------------------------ 客户端发出
    public static final int CID_HEARTBEAT = 0;
    /**
     * Client packets carry the uid, and extend1 holds the room id.
     */
    public static final int CID_JOIN_ROOM = 1;
    public static final int CID_EXIT_ROOM = 2;
    // ------------------------------------------------------------ 服务器推送
    public static final int CID_CHAT = 100;
    public static final int CID_SOMEONE_ENTER = 101;
    public static final int CID_SOMEONE_EXIT = 102;
    public static final int CID_SEND_GIFT = 103;
    public static final int CID_GIFT_CHANGE = 104;
    public static final int CID_PRAISE = 105;
    public static final int CID_HONGBAO_AVAILABLE = 106;
    public static final int CID_ZUOJIA_ENTER = 107;
    public static final int CID_END_LIVE = 108;
    public static final int CID_TIPS = 109;
    public static final int CID_HEAT_RANK = 110;
    public static final int CID_GLOBAL_BROADCAST = 111;
    public static final int CID_WISH_LIST = 112;
    public static final int CID_GUIREN_CHANGE = 113;
    public static final int CID_KICKED_OUT = 114;
    public static final int CID_GAGGED = 115;
    public static final int CID_HEAT_POWER_BROADCAST = 116;
    public static final int CID_LIVE_SPORT = 117;
    public static final int CID_LIVE_SPORT_WEB_URL = 118;
    /**
     * No constant exists for 119 or 128; such pushes reach dispatch and are only logged.
     */
    public static final int CID_PK_MATCHING_SUCCESS = 120;
    public static final int CID_PK_POINTS = 121;
    public static final int CID_PK_END = 122;
    public static final int CID_PK_EXTEND_PUNISH_TIME = 123;
    public static final int CID_PK_SOMEONE_INVITE_YOU = 124;
    public static final int CID_PK_SOMEONE_ACCEPT_YOU = 125;
    public static final int CID_PK_SOMEONE_REFUSE_YOU = 126;
    public static final int CID_PK_NO_SCREEN_MATCHING_SUCCESS = 127;
    public static final int CID_PK_RESULT = 129;
    /**
     * cid 1000 is routed in handle before the observer loop, so it never reaches dispatch.
     */
    public static final int CID_PK_NO_SCREEN_DESTROY = 1000;

    /**
     * 收房间推送的一方（直播间P层）
     */
    public interface RoomImObserver {
        /**
         * Used as the filter in handle: a push whose extend1 is non-zero and differs from this
         * value skips the observer.
         */
        int getRoomId();

        void roomMessage(TextRoomMessage message);

        void roomTips(RoomTipsMessage message);

        void someoneEnterRoom(PushSomeoneEnterRoom enterRoom);

        void someoneExitRoom(PushSomeOneExitRoom exitRoom);

        void zuojiaEnter(PushZuojiaEnter zuojiaEnter);

        void someoneSendGift(PushSendGift sendGift);

        void giftChange(PushGiftChange giftChange);

        /**
         * dispatch never passes less than 1.
         */
        void praise(int count);

        void hongbaoAvailable(PushHongbaoAvailable hongbao);

        void heatRankChange(HeatRank heatRank);

        void heatPowerBroadcast(BaseRoomResponse response);

        void guirenChange(RoomUser user);

        void wishListChange(WishListBean.WishListLiveBean wishList);

        void beKickedOut(BaseRoomResponse response);

        void beGagged(BaseRoomResponse response);

        void liveEnd(EndLive endLive);

        void liveSportWebUrl(LiveSportWebUrlSocketBean bean);

        /**
         * Called only when the points push parses.
         */
        void pkPoints(int leftPoints, int rightPoints);

        /**
         * result is null when the body fails to parse.
         */
        void pkEnd(String result);

        void pkResult(PushPkResult result);

        /**
         * dispatch passes the receiving observer itself as the first argument, here and in the
         * other PK callbacks that take an observer.
         */
        void pushPkMatchingSuccess(RoomImObserver tag, PushPkMatchingSuccess bean);

        void pushPkNoScreenMatchingSuccess(RoomImObserver watchPkListImObserver, PushPkMatchingSuccess bean);

        void pkNoScreenDestroy(int roomId);

        void pkExtendPunishTime(RoomImObserver observer, PushPkExtendPunishTime time);

        void pkSomeoneAcceptYou(RoomImObserver observer, PushPkSomeoneAcceptYou bean);

        void pkSomeoneRefuseYou(RoomImObserver tag, PushPkSomeoneRefuseYou bean);

        void pkSomeoneInviteYouPk(RoomImObserver observer, PushPkSomeoneInviteYou bean);
    }

    /**
     * 点赞推送：{"num":n}
     */
    static class PraiseBody {
        /**
         * A missing or non-positive num is raised to 1 by dispatch.
         */
        int num;
    }

    /**
     * The instance exists to be the SocketClient's state and message listener.
     */
    private static final HandlerRoomBusiness INSTANCE = new HandlerRoomBusiness();
    /**
     * Copy-on-write: each loop walks a snapshot, so an observer may register or unregister from
     * inside a callback without a ConcurrentModificationException.
     */
    private static final List<RoomImObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so anything posted from the socket's threads runs on the UI
     * thread.
     */
    private static Handler mainHandler;
    /**
     * 当前所在的房间，0表示不在房间
     */
    private static volatile int currentRoomId;

    private HandlerRoomBusiness() {
    }

    private static Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void register(RoomImObserver observer) {
        // The contains check keeps one observer from receiving each push twice.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unregister(RoomImObserver observer) {
        // Removing an observer that is not registered does nothing.
        observers.remove(observer);
    }

    /**
     * 进入房间的消息通道：取socket地址，连上后发进房包
     */
    public static void joinRoom(final int roomId) {
        // Set before the address request, so a later joinRoom or exitRoom makes this request's
        // callback drop out.
        currentRoomId = roomId;
        SocketClient.getInstance().setSocketStateListener(INSTANCE);
        HttpUtils.requestImServer(roomId).subscribeHttpRequest(new HttpRxCallbackSubscriber<RespImServer>() {
            @Override
            public void onSuccess(RespImServer bean) {
                // A failed address lookup ends the join with no retry and no toast.
                if (!bean.httpRequestSuccess() || currentRoomId != roomId) {
                    return;
                }
                connectAndJoin(bean.ip, bean.port, roomId);
            }
        });
    }

    private static void connectAndJoin(final String ip, final int port, final int roomId) {
        // Connecting runs on its own thread because it can block; each join that passes the check
        // starts a new thread.
        new Thread("room-socket") {
            @Override
            public void run() {
                SocketClient client = SocketClient.getInstance();
                // The class lock keeps a join and an exit from running on the socket at the same
                // time.
                synchronized (HandlerRoomBusiness.class) {
                    // Rechecked under the lock: the user may have left or switched rooms while the
                    // address was fetched.
                    if (currentRoomId != roomId) {
                        return;
                    }
                    // An existing connection to the same address is reused. Otherwise startConnect
                    // is given heartbeat, which builds its packet from currentRoomId at each call.
                    if (!client.isConnectedTo(ip, port)) {
                        client.startConnect(ip, port, 5 * 1000, 10 * 1000, HandlerRoomBusiness::heartbeat);
                    }
                    // The join packet goes out only over a live connection; it carries the token
                    // and room id as JSON and the room again in extend1.
                    if (client.isConnected() && currentRoomId == roomId) {
                        client.sendMessage(new YzMessage.Builder().setCid(CID_JOIN_ROOM).setUid(AccountInfoUtils.getLongUid()).setExtend1(roomId)
                                .setJson(new JsonUtils.JsonBuilder().addKV("token", AccountInfoUtils.getCurrentToken()).addKV("roomid", roomId)
                                        .buildJson().toString()).build());
                    }
                }
            }
        }.start();
    }

    private static YzMessage heartbeat() {
        // Reads currentRoomId on each call, so after a switch the packet names the new room, and 0
        // after an exit.
        return new YzMessage.Builder().setCid(CID_HEARTBEAT).setUid(AccountInfoUtils.getLongUid()).setExtend1(currentRoomId)
                .setJson(new JsonUtils.JsonBuilder().addKV("token", AccountInfoUtils.getCurrentToken()).buildJson().toString()).build();
    }

    /**
     * 离开房间：发出房包并断开
     */
    public static void exitRoom(final int roomId) {
        // An exit for a room other than the current one is ignored; for example, a late
        // exitRoom(5) after joinRoom(7) changes nothing.
        if (currentRoomId != roomId) {
            return;
        }
        // Cleared at once, before the thread runs, so pending join callbacks for this room stop.
        currentRoomId = 0;
        new Thread("room-socket-exit") {
            @Override
            public void run() {
                synchronized (HandlerRoomBusiness.class) {
                    SocketClient client = SocketClient.getInstance();
                    // For example, exitRoom(5) followed by joinRoom(7) before this thread runs
                    // leaves currentRoomId at 7.
                    if (currentRoomId != 0) {
                        // 已经进了别的房间，连接留给它
                        return;
                    }
                    // The exit packet is sent before disconnectAndRelease closes the socket.
                    client.sendMessage(new YzMessage.Builder().setCid(CID_EXIT_ROOM).setUid(AccountInfoUtils.getLongUid()).setExtend1(roomId).build());
                    client.disconnectAndRelease();
                }
            }
        }.start();
    }

    public static int getCurrentRoomId() {
        return currentRoomId;
    }

    @Override
    public void onSocketStateChange(SocketClient.SocketState state) {
        // State changes are only logged; this class makes no reconnect or rejoin here.
        LogUtils.logIm("room socket state: " + state);
    }

    @Override
    public void onReceiveMessage(final YzMessage message) {
        // Observers and EventBus posts run on the main looper whatever thread delivered the
        // message.
        mainHandler().post(() -> handle(message));
    }

    /**
     * 在主线程分发一条房间推送。全站广播（cid 111）走EventBus。
     */
    public static void handle(YzMessage message) {
        if (message == null) {
            return;
        }
        String json = message.getJson();
        // extend1 is the room the push belongs to; 0 addresses every observer.
        int roomId = message.getExtend1();
        switch (message.getCid()) {
            // These pushes go out whatever the room and whether or not observers exist.
            case CID_GLOBAL_BROADCAST:
                BroadcastBean broadcastBean = JsonUtils.getBean(BroadcastBean.class, json);
                if (broadcastBean != null) {
                    EventBus.get().post(broadcastBean);
                }
                return;
            case CID_LIVE_SPORT:
                LiveSportBean sportBean = JsonUtils.getBean(LiveSportBean.class, json);
                if (sportBean != null) {
                    EventBus.get().post(new LiveSportBroadcastEnvent(sportBean));
                }
                return;
            // pushPkNoScreenDestroy matches extend1 exactly, so here 0 is not a wildcard.
            case CID_PK_NO_SCREEN_DESTROY:
                pushPkNoScreenDestroy(message);
                return;
            default:
                break;
        }
        for (RoomImObserver observer : observers) {
            // For example, a push with extend1 12 reaches only observers whose getRoomId is 12,
            // and one with extend1 0 reaches all of them.
            if (roomId != 0 && observer.getRoomId() != roomId) {
                continue;
            }
            dispatch(observer, message.getCid(), json);
        }
    }

    private static void dispatch(RoomImObserver observer, int cid, String json) {
        // The try wraps each observer's call, so a bad body or an observer that throws is logged
        // and the loop goes on to the next observer.
        try {
            switch (cid) {
                case CID_CHAT:
                    // Most cases pass the parsed bean unchecked; only praise, PK points and PK
                    // result guard against null.
                    observer.roomMessage(JsonUtils.getBean(TextRoomMessage.class, json));
                    break;
                case CID_SOMEONE_ENTER:
                    observer.someoneEnterRoom(JsonUtils.getBean(PushSomeoneEnterRoom.class, json));
                    break;
                case CID_SOMEONE_EXIT:
                    observer.someoneExitRoom(JsonUtils.getBean(PushSomeOneExitRoom.class, json));
                    break;
                case CID_SEND_GIFT:
                    observer.someoneSendGift(JsonUtils.getBean(PushSendGift.class, json));
                    break;
                case CID_GIFT_CHANGE:
                    observer.giftChange(JsonUtils.getBean(PushGiftChange.class, json));
                    break;
                case CID_PRAISE:
                    PraiseBody praise = JsonUtils.getBean(PraiseBody.class, json);
                    // For example, {"num":5} gives 5, while {"num":0} or a body that fails to
                    // parse gives 1.
                    observer.praise(praise == null ? 1 : Math.max(1, praise.num));
                    break;
                case CID_HONGBAO_AVAILABLE:
                    observer.hongbaoAvailable(JsonUtils.getBean(PushHongbaoAvailable.class, json));
                    break;
                case CID_ZUOJIA_ENTER:
                    observer.zuojiaEnter(JsonUtils.getBean(PushZuojiaEnter.class, json));
                    break;
                case CID_END_LIVE:
                    observer.liveEnd(JsonUtils.getBean(EndLive.class, json));
                    break;
                case CID_TIPS:
                    observer.roomTips(JsonUtils.getBean(RoomTipsMessage.class, json));
                    break;
                case CID_HEAT_RANK:
                    observer.heatRankChange(JsonUtils.getBean(HeatRank.class, json));
                    break;
                case CID_WISH_LIST:
                    observer.wishListChange(JsonUtils.getBean(WishListBean.WishListLiveBean.class, json));
                    break;
                case CID_GUIREN_CHANGE:
                    observer.guirenChange(JsonUtils.getBean(RoomUser.class, json));
                    break;
                case CID_KICKED_OUT:
                    observer.beKickedOut(JsonUtils.getBean(BaseRoomResponse.class, json));
                    break;
                case CID_GAGGED:
                    observer.beGagged(JsonUtils.getBean(BaseRoomResponse.class, json));
                    break;
                case CID_HEAT_POWER_BROADCAST:
                    observer.heatPowerBroadcast(JsonUtils.getBean(BaseRoomResponse.class, json));
                    break;
                case CID_LIVE_SPORT_WEB_URL:
                    observer.liveSportWebUrl(JsonUtils.getBean(LiveSportWebUrlSocketBean.class, json));
                    break;
                case CID_PK_MATCHING_SUCCESS:
                    observer.pushPkMatchingSuccess(observer, JsonUtils.getBean(PushPkMatchingSuccess.class, json));
                    break;
                case CID_PK_NO_SCREEN_MATCHING_SUCCESS:
                    observer.pushPkNoScreenMatchingSuccess(observer, JsonUtils.getBean(PushPkMatchingSuccess.class, json));
                    break;
                case CID_PK_POINTS:
                    PushPkPoints points = JsonUtils.getBean(PushPkPoints.class, json);
                    if (points != null) {
                        observer.pkPoints(points.leftpoints, points.rightpoints);
                    }
                    break;
                case CID_PK_END:
                    PushPkPoints end = JsonUtils.getBean(PushPkPoints.class, json);
                    // The end push is parsed as PushPkPoints, and only its result field is passed
                    // on.
                    observer.pkEnd(end == null ? null : end.result);
                    break;
                case CID_PK_RESULT:
                    PushPkResult pkResult = JsonUtils.getBean(PushPkResult.class, json);
                    if (pkResult != null) {
                        observer.pkResult(pkResult);
                    }
                    break;
                case CID_PK_EXTEND_PUNISH_TIME:
                    observer.pkExtendPunishTime(observer, JsonUtils.getBean(PushPkExtendPunishTime.class, json));
                    break;
                case CID_PK_SOMEONE_INVITE_YOU:
                    observer.pkSomeoneInviteYouPk(observer, JsonUtils.getBean(PushPkSomeoneInviteYou.class, json));
                    break;
                case CID_PK_SOMEONE_ACCEPT_YOU:
                    observer.pkSomeoneAcceptYou(observer, JsonUtils.getBean(PushPkSomeoneAcceptYou.class, json));
                    break;
                case CID_PK_SOMEONE_REFUSE_YOU:
                    observer.pkSomeoneRefuseYou(observer, JsonUtils.getBean(PushPkSomeoneRefuseYou.class, json));
                    break;
                default:
                    // Unknown cids, such as 119, are logged and otherwise ignored.
                    LogUtils.logIm("unknown room message cid " + cid);
                    break;
            }
        } catch (Exception e) {
            // Also catches exceptions thrown by the observer's own callback.
            LogUtils.e("room message " + cid + " failed: " + e);
        }
    }

    /**
     * 结束无屏PK（也由网页活动发起）：通知消息里 extend1 房间的观察者
     */
    public static void pushPkNoScreenDestroy(final YzMessage message) {
        // Public and callable from any thread; off the main looper it re-posts itself, so
        // observers always run on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler().post(() -> pushPkNoScreenDestroy(message));
            return;
        }
        for (RoomImObserver observer : observers) {
            // Unlike the loop in handle, an exact match is required here, so extend1 0 does not
            // reach every observer.
            if (observer.getRoomId() == message.getExtend1()) {
                observer.pkNoScreenDestroy(message.getExtend1());
            }
        }
    }
}
