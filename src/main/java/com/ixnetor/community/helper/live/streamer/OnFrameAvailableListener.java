package com.ixnetor.community.helper.live.streamer;

/**
 * Hears each camera frame that is pushed (NV21 bytes, its texture, the rotation and the size),
 * e.g. to send it into the PK co-stream.
 */
public interface OnFrameAvailableListener {
    void onFrameAvailable(byte[] data, int textureId, float[] transformMatrix, int rotation, int width, int height);
}
