// Stand-in for the Agora RTC SDK (not served): a media engine is a device here; this lets the calls
// and the PK co-stream run (joining and leaving a channel are reported to the handler on the
// engine's own thread), with no picture, no sound and no network.
package io.agora.rtc;

/** Hears the engine's events; every method does nothing unless overridden. */
public abstract class IRtcEngineEventHandler {

    /** Numbers of a channel session. */
    public static class RtcStats {
        public int totalDuration;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onUserEnableVideo(int uid, boolean enabled) {
    }

    public void onConnectionInterrupted() {
    }

    public void onConnectionLost() {
    }

    public void onError(int err) {
    }
}
