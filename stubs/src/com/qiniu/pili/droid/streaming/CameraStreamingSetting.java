// Stand-in for the Qiniu PILI streaming SDK (not served): camera capture and RTMP push are a device
// here; this lets the anchor's streamer run (the camera is "ready" when resumed, a push with an
// address "streams"), with no picture and no network.
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

/** Camera options: which camera, preview size, focus and the built-in beauty. */
public class CameraStreamingSetting {

    public enum CAMERA_FACING_ID {CAMERA_FACING_BACK, CAMERA_FACING_FRONT, CAMERA_FACING_3RD}

    public enum PREVIEW_SIZE_LEVEL {SMALL, MEDIUM, LARGE}

    public enum PREVIEW_SIZE_RATIO {RATIO_4_3, RATIO_16_9}

    public enum VIDEO_FILTER_TYPE {VIDEO_FILTER_NONE, VIDEO_FILTER_BEAUTY}

    /** Built-in beauty: smoothing, whitening and redness, 0 to 1. */
    public static class FaceBeautySetting {
        public float beautyLevel;
        public float whiten;
        public float redden;

        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
            this.beautyLevel = beautyLevel;
            this.whiten = whiten;
            this.redden = redden;
        }
    }

    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private PREVIEW_SIZE_LEVEL prvSizeLevel = PREVIEW_SIZE_LEVEL.MEDIUM;
    private PREVIEW_SIZE_RATIO prvSizeRatio = PREVIEW_SIZE_RATIO.RATIO_16_9;
    private String focusMode;
    private boolean builtInFaceBeautyEnabled;
    private FaceBeautySetting faceBeautySetting = new FaceBeautySetting(0f, 0f, 0f);
    private VIDEO_FILTER_TYPE videoFilter = VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE;

    /** A phone has a front and a back camera. */
    public static boolean hasCameraFacing(CAMERA_FACING_ID facing) {
        // The answer is fixed here without asking the device: front and back give true, the third
        // camera gives false, unlike the SDK, which checks the cameras the device has.
        return facing == CAMERA_FACING_ID.CAMERA_FACING_FRONT || facing == CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }

    public CameraStreamingSetting setCameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public CameraStreamingSetting setCameraFacingId(CAMERA_FACING_ID facing) {
        // Anything but the back camera, CAMERA_FACING_3RD included, becomes the front camera in
        // this stub, and getCameraFacingId never returns the third one.
        cameraId = facing == CAMERA_FACING_ID.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        return this;
    }

    public CAMERA_FACING_ID getCameraFacingId() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? CAMERA_FACING_ID.CAMERA_FACING_BACK : CAMERA_FACING_ID.CAMERA_FACING_FRONT;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        prvSizeLevel = level;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        prvSizeRatio = ratio;
        return this;
    }

    public CameraStreamingSetting setFocusMode(String focusMode) {
        this.focusMode = focusMode;
        return this;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) {
        // The argument is ignored in this stub, unlike the SDK, which applies it to the camera.
        return this;
    }

    public CameraStreamingSetting setRecordingHint(boolean hint) {
        // The hint is ignored in this stub.
        return this;
    }

    public CameraStreamingSetting setResetTouchFocusDelayInMs(int delay) {
        // The delay is ignored in this stub.
        return this;
    }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) {
        builtInFaceBeautyEnabled = enabled;
        return this;
    }

    public boolean isBuiltInFaceBeautyEnabled() {
        return builtInFaceBeautyEnabled;
    }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) {
        faceBeautySetting = setting;
        return this;
    }

    public FaceBeautySetting getFaceBeautySetting() {
        return faceBeautySetting;
    }

    public CameraStreamingSetting setVideoFilter(VIDEO_FILTER_TYPE type) {
        videoFilter = type;
        return this;
    }

    public VIDEO_FILTER_TYPE getVideoFilter() {
        return videoFilter;
    }
}
