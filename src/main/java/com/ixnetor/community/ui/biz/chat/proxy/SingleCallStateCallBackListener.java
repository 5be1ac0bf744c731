package com.ixnetor.community.ui.biz.chat.proxy;

/**
 * The RTC engine's events about the call's channel, as SingleCallUtils passes them on.
 */
public interface SingleCallStateCallBackListener {
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onUserOffline(int uid, int reason);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onRejoinChannelSuccess(String channel, int uid, int elapsed);

    void onLeaveChannel();

    void onUserJoined(int uid, int elapsed);

    void onUserEnableVideo(int uid, boolean enabled);

    void onConnectionInterrupted();

    void onConnectionLost();

    void onError(int err);
}
