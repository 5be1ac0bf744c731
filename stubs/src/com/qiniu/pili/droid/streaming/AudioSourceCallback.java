// Stand-in for the Qiniu PILI streaming SDK (not served): camera capture and RTMP push are a device
// here; this lets the anchor's streamer run (the camera is "ready" when resumed, a push with an
// address "streams"), with no picture and no network.
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

/** Hears each captured audio buffer. */
public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer byteBuffer, int size, long timestamp, boolean eof);
}
