/*
 * Filter type 3 of the streamer: each NV21 frame is run through FaceDetectorEngine and copied
 * unchanged into beautyFrame, and the camera texture id is handed back as the beauty texture. The
 * detector's face list gates the big-eyes and slim-face values in getValue, while the slider
 * values come from a PgFilterConfigWithBigEyesSlimFace. releaseFilterOrPause sets a released flag
 * that makes processFrame return at once, and resumeFilter clears it.
 */
package com.ixnetor.community.helper.live.filter;

import us.renbenix.facedetector.FaceInfo;
import us.renbenix.facedetector.refactor.FaceDetectCommand;
import us.renbenix.facedetector.refactor.FaceDetectorEngine;
import us.renbenix.facedetector.refactor.FrameData;

/**
 * The PG beauty filter with big eyes and slim face (type 3). Each NV21 frame goes through the face
 * detector (big eyes and slim face need the faces); the filtered frame and texture are handed back
 * to the streamer. No GPU renderer runs here, so the picture passes through unchanged.
 */
public class PGBeautyFilterWithSlimFace implements IBeautyFilter<PGFilterKey, AbsFilterConfig> {
    private final FaceDetectorEngine faceDetector = new FaceDetectorEngine();
    private PgFilterConfigWithBigEyesSlimFace config = new PgFilterConfigWithBigEyesSlimFace();
    /**
     * Starts empty rather than null so getValue can test its length; it is reset on a camera
     * switch and on a full release.
     */
    private FaceInfo[] faces = new FaceInfo[0];
    private byte[] beautyFrame;
    private int beautyTexId;
    private int width;
    private int height;
    private boolean released;

    @Override
    public int getFilterType() {
        return 3;
    }

    @Override
    public boolean canUseFilter() {
        return true;
    }

    @Override
    public void setFilterConfig(AbsFilterConfig config) {
        // A setting of any other class is ignored, and the previous one stays in use.
        if (config instanceof PgFilterConfigWithBigEyesSlimFace) {
            this.config = (PgFilterConfigWithBigEyesSlimFace) config;
        }
    }

    @Override
    public int getValue(PGFilterKey key) {
        // Level 0 means off, so every key reads 0 whatever values are stored.
        if (config.beautyFilterLevel == 0) {
            return 0;
        }
        switch (key) {
            case WHITEN:
                return config.white;
            case REDDEN:
                return config.red;
            case PINK:
                return config.pink;
            case SKIN_SOFTEN:
                return config.softLength;
            case BIG_EYES:
                return faces.length == 0 ? 0 : config.bigEyes;
            // Any key other than the five above maps to slimFace; both face values read 0 while no
            // face is known.
            default:
                return faces.length == 0 ? 0 : config.slimFace;
        }
    }

    /** The faces found in the last frame. */
    public FaceInfo[] getFaces() {
        return faces;
    }

    @Override
    public void setResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void setCameraInfo(int width, int height, int format, int rotation, boolean frontCamera) {
        setResolution(width, height);
    }

    @Override
    public void switchCamera(boolean frontCamera) {
        faces = new FaceInfo[0];
    }

    @Override
    public void processFrame(boolean firstFrame, byte[] data, int cameraTexId, boolean frontCamera) {
        if (released) {
            return;
        }
        // The texture id is taken before the null check, so a frame without bytes still updates
        // getBeautyTexId.
        beautyTexId = cameraTexId;
        if (data == null) {
            return;
        }
        FaceDetectCommand command = new FaceDetectCommand(faceDetector);
        // The frame is sized from the last setResolution or setCameraInfo call, so one of them
        // must come before the first frame.
        command.frame = new FrameData<>(data, width, height, 17);
        // The callback replaces faces with the detector's result, or with an empty array when it
        // reports none.
        command.setCallback((result, requestCode) -> faces = result.faces == null ? new FaceInfo[0] : result.faces);
        command.fire();
        // The output buffer is reused while the frame length stays the same and reallocated only
        // when it changes.
        if (beautyFrame == null || beautyFrame.length != data.length) {
            beautyFrame = new byte[data.length];
        }
        System.arraycopy(data, 0, beautyFrame, 0, data.length);
    }

    @Override
    public byte[] getBeautyFrame() {
        return beautyFrame;
    }

    @Override
    public int getBeautyTexId() {
        return beautyTexId;
    }

    @Override
    public void releaseFilterOrPause(boolean release) {
        // Pause and release both set released and drop the last frame; only a full release also
        // forgets the faces.
        released = true;
        beautyFrame = null;
        if (release) {
            faces = new FaceInfo[0];
        }
    }

    @Override
    public boolean isRelease() {
        return released;
    }

    @Override
    public void resumeFilter() {
        released = false;
    }
}
