/*
 * Wraps a single RtcEngine for one-to-one video calls behind a lazily built singleton. Most public
 * methods pass straight to the engine and return its result code. The engine's events go to an
 * inner handler, which forwards them to the single registered SingleCallStateCallBackListener.
 * LocalSurfaceView pushes camera frames in through pushExternalVideoFrame. destroy tears down the
 * engine on a new thread and clears the singleton, so the next instance() call creates a new
 * engine.
 */
package com.ixnetor.community.ui.biz.chat.proxy;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述: 单人视频通话工具类
 */
public class SingleCallUtils {
    private static SingleCallUtils instance;
    /**
     * Null after destroy's background task runs.
     */
    private RtcEngine mRtcEngine;

    /**
     * Only one listener is kept: setting a new one replaces the old one, and while it is null the
     * events are dropped.
     */
    private SingleCallStateCallBackListener listener;


    private SingleCallUtils() {
        try {
            // mRtcEventHandler is a field initializer, so it is already set when the constructor
            // body runs and passes it here.
            mRtcEngine = RtcEngine.create(YzApplication.context, ResourceUtils.getString(R.string.agora_app_id), mRtcEventHandler);

            mRtcEngine.setChannelProfile(0);

        } catch (Exception e) {
            // Any creation failure is rethrown unchecked with the stack trace text, so instance()
            // throws, instance stays null, and the next call tries again.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n"
                    + Log.getStackTraceString(e));
        }
    }

    /**
     * Both the method and the inner block lock SingleCallUtils.class, the same lock that destroy's
     * task holds while it clears instance.
     */
    public static synchronized SingleCallUtils instance() {
        if (instance == null) {
            synchronized (SingleCallUtils.class) {
                if (instance == null) {
                    instance = new SingleCallUtils();
                }
            }
        }
        return instance;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        return mRtcEngine.joinChannel(token, channelName, optionalInfo, optionalUid);
    }

    public int leaveChannel() {
        return mRtcEngine.leaveChannel();
    }


    public SurfaceView createRendererView(Context applicationContext) {
        return RtcEngine.CreateRendererView(applicationContext);
    }

    public int enableVideo() {
        return mRtcEngine.enableVideo();
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        return mRtcEngine.setVideoProfile(profile, swapWidthAndHeight);
    }

    public int setupLocalVideo(SurfaceView localView, int uid) {
        // The local and remote canvases both use RENDER_MODE_HIDDEN and tie the view to the given
        // uid.
        return mRtcEngine.setupLocalVideo(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    public int setupRemoteVideo(SurfaceView remoteView, int uid) {
        return mRtcEngine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    public int setVideoQualityParameters(boolean preferFrameRateOverImageQuality) {
        return mRtcEngine.setVideoQualityParameters(preferFrameRateOverImageQuality);
    }

    public int startPreview() {
        return mRtcEngine.startPreview();
    }

    public int stopPreview() {
        return mRtcEngine.stopPreview();
    }

    public int muteLocalAudioStream(boolean enable) {
        return mRtcEngine.muteLocalAudioStream(enable);
    }

    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
        mRtcEngine.setExternalVideoSource(enable, useTexture, pushMode);
    }

    /**
     * Called for each frame from the handlers that LocalSurfaceView installs.
     */
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        return mRtcEngine.pushExternalVideoFrame(frame);
    }


    public void setSingleCallCallBackListener(SingleCallStateCallBackListener listener) {
        this.listener = listener;
    }


    /**
     * Each forwarded event checks the listener at the moment the event fires, so a listener set
     * later still gets the events that come after.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            if (listener != null) listener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            if (listener != null) listener.onUserOffline(uid, reason);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            if (listener != null) listener.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            if (listener != null) listener.onRejoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            if (listener != null) listener.onLeaveChannel();
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (listener != null) listener.onUserJoined(uid, elapsed);
        }

        @Override
        public void onUserMuteVideo(final int uid, boolean muted) {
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


    public void destroy() {
        if (instance != null) {
            // The teardown runs on a new thread, so destroy returns before the engine is released.
            ObservableWrapper.create((ObservableOnSubscribe<Object>) e -> {
                synchronized (SingleCallUtils.class) {
                    // Cleared under the class lock, so instance() cannot hand out this object once
                    // the teardown has started.
                    instance = null;
                    mRtcEngine.setupLocalVideo(null);
                    mRtcEngine.setupRemoteVideo(null);
                    // Detaching the local and remote canvases comes before the engine itself is
                    // destroyed.
                    RtcEngine.destroy();
                }
                // Releases the local preview view and resets its join flag, so the next call can
                // join again.
                LocalSurfaceView.instance().destroy();
                mRtcEngine = null;
            }).subscribeOn(Schedulers.newThread()).subscribe();
        }
    }
}
