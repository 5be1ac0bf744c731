// Stand-in for the Qiniu PILI streaming SDK (not served): camera capture and RTMP push are a device
// here; this lets the anchor's streamer run (the camera is "ready" when resumed, a push with an
// address "streams"), with no picture and no network.
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

import java.util.List;

/** Choices and failures of a streaming session. */
public interface StreamingSessionListener {
    boolean onRecordAudioFailedHandled(int code);

    boolean onRestartStreamingHandled(int code);

    Camera.Size onPreviewSizeSelected(List<Camera.Size> list);

    int onPreviewFpsSelected(List<int[]> list);
}
