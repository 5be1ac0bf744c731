/*
 * Declares the two sides of a 1:1 call screen. View receives everything the call shows: channel
 * callbacks such as join, first remote frame, peer offline and leave, plus gift bars, diamond
 * balance checks and the many ways a call ends, each with an int code. Model makes the server
 * requests that charge, query and end a call, each keyed by preId.
 */
package com.ixnetor.community.ui.biz.chat.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.net.RespCallConsume;
import com.ixnetor.community.entity.net.room.RespRoomUserInfo;

/**
 * A 1:1 voice or video call.
 */
public interface CallContract {

    interface View extends BaseView {
        void onReceiveNotifyMsg(String type);

        void showGiftBar(ResourceGiftBean giftBean, boolean isMine, int continuity);

        void onUserJoined(int uid, int elapsed);

        void onJoinChannelSuccess(String channel, int uid, int elapsed);

        void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

        void onUserOffline(int uid, int reason);

        void onLeaveChannel();

        void onUserEnableVideo(int uid, boolean enabled);

        void notEnoughDiamondToPay();

        void enoughDiamondToPay();

        void CountDownDiamondNotEnough();

        void showDiamondNotEnough();

        void toBeReject(int code);

        void toBeCancle(int code);

        void toBeCalling(int code);

        void overTimeToPay(int code);

        void targetHangUPCall(int code);

        void targetHangUpCallByInnormal(int code);

        void livingToCancleCall(int code);

        void toCameraUsing(int code);

        void toCameraUsing_otherCall(int code);

        void careSuc();

        void badNetWorkWarn();

        void joinChannelFail();

        void showRoomUserInformationCard(RespRoomUserInfo info, boolean isMyRoom, int isInRoom, int isRealOnline,
                                         boolean isAdmin, boolean isFollow);
    }

    interface Model extends BaseModel {
        ObservableWrapper<RespCallConsume> callConsume(int preId);

        ObservableWrapper<RespCallConsume> queryCall(int preId);

        /**
         * Besides preId, ending a call sends both parties' uids, a category and a code, like the
         * int code each of View's end callbacks takes.
         */
        ObservableWrapper<BaseBean> endCall(int preId, String fromUid, String toUid, int category, int code);
    }
}
