package com.ixnetor.community.helper.live.streamer;

import com.ixnetor.community.helper.live.filter.IBeautyFilter;

/**
 * A camera streamer: previews the camera on a view of type T and pushes it to an RTMP address.
 */
public interface IStreamer<T> {

    /** Hears the streamer: camera ready, push started, network slow, failures, released. */
    interface StreamerStateListener {
        void onInitSuccess();

        void onStreamingSuccess();

        void onNetworkSlowly();

        void onError(int code);

        void onStreamerRelease();
    }

    void init(T view);

    void setOnFrameAvailableListener(OnFrameAvailableListener onFrameAvailableListener);

    void setBeautyFiler(IBeautyFilter beautyFilter);

    /** Frame rate, bitrates in kbps, bitrate mode, quality level, coding (1 software) and encoder. */
    void setConfig(int videoFps, int videoBitrate, int bitMode, int videoMaxBitrate, int videoMinBitrate,
                   int videoQuality, int coding, String encoderName);

    void startStreaming(String url);

    void stopStream();

    void onPause();

    void onResume();

    void onResumeAndStartStream();

    boolean switchCamera();

    boolean setFlashLight(boolean enable);

    int getVideoWidth();

    int getVideoHeight();

    void setStreamingListener(StreamerStateListener listener);

    void stopAndRelease();
}
