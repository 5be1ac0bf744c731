/*
 * Wraps one RtcEngine for a PK co-stream, and is itself the engine's event handler. The caller
 * constructs it, calls configEngine, then joinChannel, and attaches views with previewMySelf and
 * previewOther. It then feeds each camera frame through pushExternalVideoFrame, and finally calls
 * destory. Engine events are logged on the SDK's thread and re-posted to the main looper, where
 * the AgoraCallback, if still set, receives them. If engine creation failed, every call becomes a
 * no-op, except joinChannel, which reports error -1.
 */
package com.ixnetor.community.helper.pk;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.common.util.ResourceUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;

/**
 * The RTC co-stream of a PK: the anchor joins the PK's channel with his camera frames as the video
 * source and sees the other anchor. Its events reach the AgoraCallback on the main thread: video
 * state 0 connected to the channel, 1 the other anchor left, 2 he dropped out.
 */
public class AgoraEngineHelper extends IRtcEngineEventHandler {
    /**
     * Passed to setChannelProfile in configEngine.
     */
    private static final int CHANNEL_PROFILE_LIVE = 1;

    public interface AgoraCallback {
        void onVideoStateChange(int state);

        void onUserJoin(int uid);

        void onVideoError(int errorCode);
    }

    private final Context context;
    private final String publishUrl;
    private final int fps;
    private final int bitrate;
    /**
     * SDK callbacks arrive off the main thread; this handler moves the AgoraCallback calls onto
     * it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RtcEngine engine;
    private AgoraCallback agoraCallback;
    /**
     * Starts with the constructor's size; configEngine overwrites it.
     */
    private int width;
    private int height;

    public AgoraEngineHelper(Context context, String publishUrl, int fps, int width, int height, int bitrate, int agoraUid) {
        this.context = context;
        this.publishUrl = publishUrl;
        this.fps = fps;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        try {
            // Creation failure is only logged, which leaves engine null.
            engine = RtcEngine.create(context, ResourceUtils.getString(R.string.agora_app_id), this);
        } catch (Exception e) {
            log("create engine failed: " + e);
        }
    }

    public static void log(String msg) {
        LogUtils.i("AgoraPk:" + msg);
    }

    public void setAgoraCallback(AgoraCallback agoraCallback) {
        this.agoraCallback = agoraCallback;
    }

    /** Broadcaster role (1), video from the pushed camera frames at width x height. */
    public void configEngine(int clientRole, int width, int height) {
        // The size is stored before the null check, so it is kept even when there is no engine.
        this.width = width;
        this.height = height;
        if (engine == null) {
            return;
        }
        engine.setChannelProfile(CHANNEL_PROFILE_LIVE);
        engine.setClientRole(clientRole);
        engine.enableVideo();
        // width and height here are the parameters, which are also stored in the fields above.
        engine.setVideoProfile(width, height, fps, bitrate);
        // Switches the video source to external frames, so the video sent into the channel is what
        // pushExternalVideoFrame supplies, not a camera the SDK opens itself.
        engine.setExternalVideoSource(true, false, true);
        log("configEngine " + width + "x" + height + " fps " + fps + " bitrate " + bitrate + " -> " + publishUrl);
    }

    public void joinChannel(String channel, int uid) {
        if (engine == null) {
            // With no engine, the failure is still reported asynchronously on the main thread,
            // with code -1.
            post(() -> {
                if (agoraCallback != null) {
                    agoraCallback.onVideoError(-1);
                }
            });
            return;
        }
        // The token and the extra info are passed as null. The return code is only logged; success
        // or failure surfaces later through onJoinChannelSuccess or onError.
        int ret = engine.joinChannel(null, channel, null, uid);
        log("joinChannel " + channel + " uid " + uid + " -> " + ret);
    }

    /** The anchor's own picture stays on the streamer's preview. */
    public void previewMySelf(GLSurfaceView localView, int uid) {
        if (engine != null) {
            engine.setupLocalVideo(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    /**
     * Creates a rendering view for previewOther, typically called with the uid that onUserJoin
     * reports.
     */
    public SurfaceView creawteRemoteView() {
        return RtcEngine.CreateRendererView(context);
    }

    public void previewOther(int uid, SurfaceView remoteView) {
        if (engine != null) {
            engine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    /** Sends a camera frame (NV21) into the channel. */
    public void pushExternalVideoFrame(byte[] data, int textureId, float[] transformMatrix, int rotation, int width, int height) {
        // A null buffer is skipped, because the frame format is NV21 bytes, not a texture.
        if (engine == null || data == null) {
            return;
        }
        AgoraVideoFrame frame = new AgoraVideoFrame();
        frame.format = AgoraVideoFrame.FORMAT_NV21;
        frame.timeStamp = System.currentTimeMillis();
        // The stride equals the width, because the NV21 rows are expected to be packed with no
        // padding, as FrameDateUtils.mirror also assumes. The textureId and matrix arguments are
        // not used.
        frame.stride = width;
        frame.height = height;
        frame.rotation = rotation;
        frame.buf = data;
        engine.pushExternalVideoFrame(frame);
    }

    /** Leaves the channel and drops the engine. */
    public void destory() {
        // The callback is cleared first, so runnables that were already posted and run after this
        // point find it null and do nothing.
        agoraCallback = null;
        if (engine != null) {
            engine.leaveChannel();
            // destroy is static and releases the engine as a whole; the field is then nulled so
            // later calls become no-ops.
            RtcEngine.destroy();
            engine = null;
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        log("onJoinChannelSuccess " + channel);
        post(() -> {
            if (agoraCallback != null) {
                agoraCallback.onVideoStateChange(0);
            }
        });
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        log("onUserJoined " + uid);
        post(() -> {
            if (agoraCallback != null) {
                agoraCallback.onUserJoin(uid);
            }
        });
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        log("onUserOffline " + uid + " reason " + reason);
        post(() -> {
            if (agoraCallback != null) {
                // Reason 0 maps to state 1 (the other anchor left); any other reason, e.g. 1, maps
                // to state 2 (he dropped out).
                agoraCallback.onVideoStateChange(reason == 0 ? 1 : 2);
            }
        });
    }

    @Override
    public void onError(int err) {
        log("onError " + err);
        post(() -> {
            if (agoraCallback != null) {
                agoraCallback.onVideoError(err);
            }
        });
    }
}
