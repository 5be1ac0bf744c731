/*
 * Sets up an H.264 encoder that takes YUV420 semi-planar frames at the given size, bitrate and
 * frame rate, with a key frame every second; close stops and releases it. If any setup step
 * throws, the codec is released and left null, and close then does nothing.
 */
package com.ixnetor.community.helper.beauty;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.ixnetor.common.util.LogUtils;

/**
 * An H.264 encoder for the camera frames of a call (width x height, frame rate, bitrate); close()
 * releases it. Without a device encoder it does nothing.
 */
public class AvcEncoder {
    private MediaCodec mediaCodec;

    public AvcEncoder(int width, int height, int framerate, int bitrate) {
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mediaCodec.start();
        } catch (Exception e) {
            LogUtils.e("no H.264 encoder: " + e);
            // createEncoderByType may have succeeded before configure or start threw, so the
            // half-made codec is released here.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            mediaCodec = null;
        }
    }

    public void close() {
        if (mediaCodec != null) {
            try {
                mediaCodec.stop();
                mediaCodec.release();
            } catch (Exception e) {
                LogUtils.e("encoder close: " + e);
            }
            // Nulled even when stop or release threw, so a second close does nothing.
            mediaCodec = null;
        }
    }
}
