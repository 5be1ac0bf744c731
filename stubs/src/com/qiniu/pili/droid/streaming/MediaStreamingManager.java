// Stand-in for the Qiniu PILI streaming SDK (not served): camera capture and RTMP push are a device
// here; this lets the anchor's streamer run (the camera is "ready" when resumed, a push with an
// address "streams"), with no picture and no network.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * A streaming session on a preview surface. resume() opens the camera (state READY); with a
 * publish address set, startStreaming() starts the push (state STREAMING) until stopStreaming(),
 * pause() or destroy(). The front camera has no flash light.
 */
public class MediaStreamingManager {
    private CameraStreamingSetting cameraSetting;
    private StreamingProfile profile;
    private StreamingStateChangedListener stateListener;
    private boolean ready;
    private boolean streaming;
    private boolean lightOn;
    private boolean destroyed;

    public MediaStreamingManager(Context context, GLSurfaceView surfaceView, AVCodecType codecType) {
    }

    public void setEncodingMirror(boolean mirror) {
    }

    public void setNativeLoggingEnabled(boolean enabled) {
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    public void setStreamingPreviewCallback(StreamingPreviewCallback callback) {
    }

    public void setSurfaceTextureCallback(SurfaceTextureCallback callback) {
    }

    public boolean prepare(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting, Object watermarkSetting,
                           StreamingProfile profile) {
        this.cameraSetting = cameraSetting;
        this.profile = profile;
        notifyState(StreamingState.PREPARING);
        return true;
    }

    public void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    /** Opens the camera: the session becomes READY. */
    public synchronized boolean resume() {
        if (destroyed) {
            return false;
        }
        if (!ready) {
            ready = true;
            notifyState(StreamingState.READY);
        }
        return true;
    }

    /** Closes the camera and stops a push. */
    public synchronized void pause() {
        ready = false;
        streaming = false;
        lightOn = false;
    }

    public synchronized void destroy() {
        pause();
        destroyed = true;
        stateListener = null;
    }

    /** Starts the push to the profile's address; false without a ready camera or an address. */
    public boolean startStreaming() {
        synchronized (this) {
            if (!ready || destroyed || profile == null || profile.getPublishUrl() == null) {
                return false;
            }
            if (streaming) {
                return true;
            }
            streaming = true;
        }
        notifyState(StreamingState.STREAMING);
        return true;
    }

    public boolean stopStreaming() {
        synchronized (this) {
            if (!streaming) {
                return false;
            }
            streaming = false;
        }
        notifyState(StreamingState.SHUTDOWN);
        return true;
    }

    public synchronized boolean isStreaming() {
        return streaming;
    }

    public synchronized boolean switchCamera() {
        if (cameraSetting == null || !ready) {
            return false;
        }
        boolean front = cameraSetting.getCameraFacingId() == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        cameraSetting.setCameraFacingId(front ? CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK
                : CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
        lightOn = false;
        return true;
    }

    public synchronized boolean turnLightOn() {
        if (!ready || cameraSetting == null || cameraSetting.getCameraFacingId() != CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK) {
            return false;
        }
        lightOn = true;
        return true;
    }

    public synchronized boolean turnLightOff() {
        lightOn = false;
        return ready;
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
        if (cameraSetting != null) {
            cameraSetting.setVideoFilter(type);
        }
    }

    public void setTextureRotation(int rotation) {
    }

    public void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting setting) {
        if (cameraSetting != null) {
            cameraSetting.setFaceBeautySetting(setting);
        }
    }

    private void notifyState(StreamingState state) {
        StreamingStateChangedListener l = stateListener;
        if (l != null) {
            l.onStateChanged(state, null);
        }
    }
}
