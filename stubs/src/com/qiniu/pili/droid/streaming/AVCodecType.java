// Stand-in for the Qiniu PILI streaming SDK (not served): camera capture and RTMP push are a device
// here; this lets the anchor's streamer run (the camera is "ready" when resumed, a push with an
// address "streams"), with no picture and no network.
package com.qiniu.pili.droid.streaming;

/** How the stream is encoded. */
public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC,
    HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC
}
