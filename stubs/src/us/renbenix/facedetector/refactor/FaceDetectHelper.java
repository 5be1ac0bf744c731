// Stand-in for the face detection engine of the beauty SDK (a native device engine, not served):
// it lets the slim-face filter run its detection step; it finds no faces.
package us.renbenix.facedetector.refactor;

import us.renbenix.facedetector.FaceInfo;

/** Runs a detection on a frame with the process's engine. */
public final class FaceDetectHelper {
    private static final FaceDetectorEngine ENGINE = new FaceDetectorEngine();

    private FaceDetectHelper() {
    }

    public static FaceInfo[] detect(FrameData<byte[]> frame) {
        if (frame == null || frame.data == null) {
            return new FaceInfo[0];
        }
        return ENGINE.detect(frame.data, frame.width, frame.height, frame.format);
    }
}
