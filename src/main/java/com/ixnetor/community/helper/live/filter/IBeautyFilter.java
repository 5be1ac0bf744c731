package com.ixnetor.community.helper.live.filter;

/**
 * A beauty filter that the streamer runs on each camera frame (texture and NV21 bytes).
 *
 * @param <K> its parameter keys
 * @param <C> its setting
 */
public interface IBeautyFilter<K, C extends AbsFilterConfig> {

    /** The filter type of the settings it takes (AbsFilterConfig.filterType). */
    int getFilterType();

    /** Whether it can run on this device. */
    boolean canUseFilter();

    void setFilterConfig(C config);

    /** The value of one parameter, 0 to 100. */
    int getValue(K key);

    void setResolution(int width, int height);

    void setCameraInfo(int width, int height, int format, int rotation, boolean frontCamera);

    void switchCamera(boolean frontCamera);

    /** Filters a frame: the camera texture and, with slim face, the NV21 bytes. */
    void processFrame(boolean firstFrame, byte[] data, int cameraTexId, boolean frontCamera);

    /** The filtered frame as NV21 bytes, null before the first one. */
    byte[] getBeautyFrame();

    /** The texture holding the filtered frame. */
    int getBeautyTexId();

    /** release true: frees it; false: pauses it (resumeFilter continues). */
    void releaseFilterOrPause(boolean release);

    boolean isRelease();

    void resumeFilter();
}
