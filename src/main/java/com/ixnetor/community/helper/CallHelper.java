package com.ixnetor.community.helper;

import android.view.SurfaceView;

import com.ixnetor.community.YzApplication;
import com.ixnetor.community.service.CallService;
import com.ixnetor.community.ui.biz.chat.proxy.SingleCallStateCallBackListener;
import com.ixnetor.community.ui.biz.chat.proxy.SingleCallUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.CallUtils;

/**
 * The call that is on (one at a time): who is called, by whom, its order (preId), price and the other user's face
 * and name; and its channel in the RTC engine. The call screen's presenter listens to the channel's events here.
 * Once the call is connected the caller pays every minute: the listener's onCallConsume runs at once and then
 * every 60 s until the call ends.
 */
public class CallHelper {

    /** The call screen's presenter: the channel's events and the minute charge. */
    public interface CallListener extends SingleCallStateCallBackListener {
        void onCallConsume();
    }

    private static final long CONSUME_PERIOD = 60 * 1000L;
    private static CallHelper instance;

    private String callType = "voice";
    private int category = 1;
    private String targetUid;
    private boolean isCaller;
    private int callPrice;
    private int preId;
    private int feesRatio;
    private int follow;
    private int targetRichLevel;
    private String icon;
    private String nickName;
    private String toZoneId;
    private int videoRate;
    private boolean channelState;
    private boolean joined;
    private boolean connected;
    private CallListener listener;

    public static synchronized CallHelper getInstance() {
        if (instance == null) {
            instance = new CallHelper();
        }
        return instance;
    }

    private CallHelper() {
    }

    private final SingleCallStateCallBackListener engineListener = new SingleCallStateCallBackListener() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            onConnected();
            if (listener != null) listener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            if (listener != null) listener.onUserOffline(uid, reason);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            if (listener != null) listener.onJoinChannelSuccess(channel, uid, elapsed);
            else joinedBeforeListening = new Object[]{channel, uid, elapsed};
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            if (listener != null) listener.onRejoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onLeaveChannel() {
            joined = false;
            if (listener != null) listener.onLeaveChannel();
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (!"video".equals(callType)) {
                onConnected();
            }
            if (listener != null) listener.onUserJoined(uid, elapsed);
        }

        @Override
        public void onUserEnableVideo(int uid, boolean enabled) {
            if (listener != null) listener.onUserEnableVideo(uid, enabled);
        }

        @Override
        public void onConnectionInterrupted() {
            if (listener != null) listener.onConnectionInterrupted();
        }

        @Override
        public void onConnectionLost() {
            if (listener != null) listener.onConnectionLost();
        }

        @Override
        public void onError(int err) {
            if (listener != null) listener.onError(err);
        }
    };

    private final Runnable callConsumeRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onCallConsume();
            }
            YzApplication.commonHandler.postDelayed(this, CONSUME_PERIOD);
        }
    };

    /** The call is connected: the service shows it as a call in progress and the caller starts paying. */
    private void onConnected() {
        if (connected) {
            return;
        }
        connected = true;
        CallService.callTypeState = "video".equals(callType) ? 4 : 3;
        if (isCaller && isMoneyCall()) {
            YzApplication.commonHandler.removeCallbacks(callConsumeRunnable);
            YzApplication.commonHandler.post(callConsumeRunnable);
        }
    }

    public void removeCallConsumeRunnable() {
        YzApplication.commonHandler.removeCallbacks(callConsumeRunnable);
    }

    public void setListener(CallListener listener) {
        this.listener = listener;
        // the call screen joins the channel before it listens (onResume): it learns of the join then
        Object[] joined = joinedBeforeListening;
        joinedBeforeListening = null;
        if (listener != null && joined != null) listener.onJoinChannelSuccess((String) joined[0], (Integer) joined[1], (Integer) joined[2]);
    }

    private volatile Object[] joinedBeforeListening;

    /** category 2 video, 1 voice; price in diamonds a minute. */
    public void setCallInfo(int category, String targetUid, boolean isCaller, int price) {
        this.category = category;
        this.targetUid = targetUid;
        this.isCaller = isCaller;
        if (price >= 0) {
            this.callPrice = price;
        }
        this.connected = false;
    }

    public void joinChannel(String token, String channelName, String optionalInfo, int uid) {
        SingleCallUtils engine = SingleCallUtils.instance();
        engine.setSingleCallCallBackListener(engineListener);
        joined = true;
        engine.joinChannel(token, channelName, optionalInfo, uid);
    }

    /** Ends the call's channel; code says why (2 hung up, 101 no diamonds, ...). The listener hears onLeaveChannel. */
    public void leaveChannel(int code) {
        removeCallConsumeRunnable();
        CallService.callTypeState = 0;
        connected = false;
        if (joined) {
            SingleCallUtils.instance().leaveChannel();
        } else {
            engineListener.onLeaveChannel();
        }
    }

    /** The video settings of a call: the engine sends the camera frames of the call's own preview. */
    public void setupVideoProfile(boolean swapWidthAndHeight) {
        SingleCallUtils engine = SingleCallUtils.instance();
        engine.setSingleCallCallBackListener(engineListener);
        engine.enableVideo();
        engine.setVideoProfile(videoRate, swapWidthAndHeight);
        engine.setExternalVideoSource(true, false, true);
    }

    public void setLocalAndRemoteVideoSurffaceview(SurfaceView remoteView, boolean swap, int remoteUid) {
        SingleCallUtils.instance().setupRemoteVideo(remoteView, remoteUid);
    }

    public void startPreview() {
        SingleCallUtils.instance().startPreview();
    }

    public void muteLocalAudioStream(boolean mute) {
        SingleCallUtils.instance().muteLocalAudioStream(mute);
    }

    /** The call is over: its state is forgotten. */
    public void exit() {
        removeCallConsumeRunnable();
        listener = null;
        preId = 0;
        CallUtils.orderId = 0;
        joined = false;
        connected = false;
        channelState = false;
        CallService.callTypeState = 0;
    }

    public void setChannelState(boolean answered) {
        this.channelState = answered;
    }

    public boolean getChannelState() {
        return channelState;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCallType() {
        return callType;
    }

    public int getCategory() {
        return category;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public boolean getCallerState() {
        return isCaller;
    }

    public int getCallPrice() {
        return callPrice;
    }

    public void setCallPrice(int callPrice) {
        this.callPrice = callPrice;
    }

    public boolean isMoneyCall() {
        return callPrice > 0;
    }

    public int getPreId() {
        return preId;
    }

    public void setPreId(int preId) {
        this.preId = preId;
    }

    public int getFeesRatio() {
        return feesRatio;
    }

    public void setFeesRatio(int feesRatio) {
        this.feesRatio = feesRatio;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getTargetRichLevel() {
        return targetRichLevel;
    }

    public void setTargetRichLevel(int targetRichLevel) {
        this.targetRichLevel = targetRichLevel;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** The user whose zone to offer after the call (the anchor that was called), or null. */
    public String getToZoneId() {
        return toZoneId;
    }

    public void setToZoneId(String toZoneId) {
        this.toZoneId = toZoneId;
    }

    /** The video profile of calls, from the user config. */
    public void setVideoRate(int videoRate) {
        this.videoRate = videoRate;
    }
}
