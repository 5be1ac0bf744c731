// Stand-in for the Agora RTC SDK (not served): a media engine is a device here; this lets the calls
// and the PK co-stream run (joining and leaving a channel are reported to the handler on the
// engine's own thread), with no picture, no sound and no network. Channels are shared within the
// process, so that an engine of another account (the other side of a call) meets this one there.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The engine: the first one created is the process's own (destroy drops it); one created while it lives is another
 * account's. joinChannel reports onJoinChannelSuccess and leaveChannel onLeaveChannel to the handler, on the engine's
 * thread; the others in the channel hear onUserJoined (and onFirstRemoteVideoDecoded when the joiner sends video) and
 * onUserOffline, and the joiner hears the same of them. Frames pushed while in a channel are counted.
 */
public class RtcEngine {
    private static RtcEngine engine;
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RtcEngine-events");
        t.setDaemon(true);
        return t;
    });

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private boolean videoEnabled;
    private boolean externalVideoSource;
    private boolean previewing;
    private boolean localAudioMuted;
    private boolean speakerphone;
    private int channelProfile;
    private long pushedFrames;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        RtcEngine created = new RtcEngine(handler);
        if (engine == null) {
            engine = created;
        }
        return created;
    }

    public static synchronized void destroy() {
        if (engine != null) {
            engine.leaveChannel();
            engine = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    /** Joins channelName as uid (0: one is given); -17 when already in a channel. */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channel != null) {
            return -17;
        }
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : (int) (System.nanoTime() & 0x7fffffff);
        final String joined = channel;
        final int joinedUid = uid;
        EVENTS.execute(() -> handler.onJoinChannelSuccess(joined, joinedUid, 0));
        synchronized (CHANNELS) {
            List<RtcEngine> members = CHANNELS.computeIfAbsent(channel, k -> new ArrayList<>());
            for (RtcEngine other : members) {
                other.meets(uid, videoEnabled);
                meets(other.uid, other.videoEnabled);
            }
            members.add(this);
        }
        return 0;
    }

    /** This engine's handler hears that the user uid is in its channel. */
    private void meets(int otherUid, boolean video) {
        EVENTS.execute(() -> {
            handler.onUserJoined(otherUid, 0);
            if (video) {
                handler.onFirstRemoteVideoDecoded(otherUid, 360, 640, 0);
            }
        });
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        synchronized (CHANNELS) {
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(channel);
            }
            final int leftUid = uid;
            for (RtcEngine other : members) {
                EVENTS.execute(() -> other.handler.onUserOffline(leftUid, 0));
            }
        }
        channel = null;
        pushedFrames = 0;
        EVENTS.execute(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    public synchronized String getChannel() {
        return channel;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        return 0;
    }

    public int setVideoProfile(int width, int height, int frameRate, int bitrate) {
        return 0;
    }

    public int setVideoQualityParameters(boolean preferFrameRateOverImageQuality) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
        externalVideoSource = enable;
    }

    /** Takes a frame of the app's own video; false unless an external source is set and in a channel. */
    public synchronized boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        if (!externalVideoSource || channel == null || frame == null || frame.buf == null) {
            return false;
        }
        pushedFrames++;
        return true;
    }
}
