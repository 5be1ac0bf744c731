// Stand-in for the Qiniu PILI streaming SDK (not served): camera capture and RTMP push are a device
// here; this lets the anchor's streamer run (the camera is "ready" when resumed, a push with an
// address "streams"), with no picture and no network.
package com.qiniu.pili.droid.streaming;

import com.qiniu.android.dns.DnsManager;

import java.net.URI;
import java.net.URISyntaxException;

/** What is pushed where: the address, audio and video quality, the encoding size. */
public class StreamingProfile {

    public enum BitrateAdjustMode {Auto, Manual, Disable}

    public enum EncoderRCModes {QUALITY_PRIORITY, BITRATE_PRIORITY}

    public static class VideoProfile {
        public final int reqFps;
        public final int reqBitrate;
        public final int maxKeyFrameInterval;

        /**
         * avcBaselineProfile is dropped in this stub, while the SDK uses it to choose the H.264
         * profile.
         */
        public VideoProfile(int reqFps, int reqBitrate, int maxKeyFrameInterval, boolean avcBaselineProfile) {
            this.reqFps = reqFps;
            this.reqBitrate = reqBitrate;
            this.maxKeyFrameInterval = maxKeyFrameInterval;
        }
    }

    public static class AudioProfile {
        public final int sampleRate;
        public final int reqBitrate;

        public AudioProfile(int sampleRate, int reqBitrate) {
            this.sampleRate = sampleRate;
            this.reqBitrate = reqBitrate;
        }
    }

    public static class AVProfile {
        public final VideoProfile videoProfile;
        public final AudioProfile audioProfile;

        public AVProfile(VideoProfile videoProfile, AudioProfile audioProfile) {
            this.videoProfile = videoProfile;
            this.audioProfile = audioProfile;
        }
    }

    public static class StreamStatusConfig {
        public final int intervalSeconds;

        public StreamStatusConfig(int intervalSeconds) {
            this.intervalSeconds = intervalSeconds;
        }
    }

    public static class SendingBufferProfile {
        /**
         * None of the sending-buffer thresholds or the timeout are kept in this stub.
         */
        public SendingBufferProfile(float lowThreshold, float highThreshold, float durationLimit, long lowThresholdTimeout) {
        }
    }

    /** The push's measured status. */
    public static class StreamStatus {
        public int videoBitrate;
        public int audioBitrate;
    }

    /** The encoded picture size. */
    public static class VideoEncodingSize {
        public final int width;
        public final int height;

        public VideoEncodingSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private URI publishUrl;
    private int encodingSizeLevel = 2;
    private AVProfile avProfile;
    private BitrateAdjustMode bitrateAdjustMode = BitrateAdjustMode.Auto;

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        publishUrl = new URI(url);
        return this;
    }

    public URI getPublishUrl() {
        return publishUrl;
    }

    public StreamingProfile setEncodingSizeLevel(int level) {
        encodingSizeLevel = level;
        return this;
    }

    public int getEncodingSizeLevel() {
        return encodingSizeLevel;
    }

    /** Levels 1, 2, 3: 480x854, 540x960, 720x1280 at 16:9 (portrait). */
    public VideoEncodingSize getVideoEncodingSize(CameraStreamingSetting.PREVIEW_SIZE_RATIO ratio) {
        int width = encodingSizeLevel <= 1 ? 480 : encodingSizeLevel == 2 ? 540 : 720;
        int height = ratio == CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_4_3 ? width * 4 / 3 : width * 16 / 9;
        return new VideoEncodingSize(width, height);
    }

    public StreamingProfile setAVProfile(AVProfile avProfile) {
        this.avProfile = avProfile;
        return this;
    }

    public AVProfile getAVProfile() {
        return avProfile;
    }

    /**
     * The range is ignored in this stub, so nothing bounds the bitrate, while in the SDK it limits
     * the adaptive video bitrate.
     */
    public StreamingProfile setVideoAdaptiveBitrateRange(int min, int max) {
        return this;
    }

    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) {
        bitrateAdjustMode = mode;
        return this;
    }

    public BitrateAdjustMode getBitrateAdjustMode() {
        return bitrateAdjustMode;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        return this;
    }

    public StreamingProfile setDnsManager(DnsManager dnsManager) {
        return this;
    }

    /**
     * The config is ignored in this stub, while in the SDK it sets how often the stream status is
     * reported.
     */
    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        return this;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        return this;
    }
}
