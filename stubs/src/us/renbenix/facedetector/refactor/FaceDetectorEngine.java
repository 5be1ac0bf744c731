// Stand-in for the face detection engine of the beauty SDK (a native device engine, not served):
// it lets the slim-face filter run its detection step; it finds no faces.
package us.renbenix.facedetector.refactor;

import us.renbenix.facedetector.FaceInfo;

/** The detector: takes frames, gives the faces in them. */
public class FaceDetectorEngine {
    private boolean released;

    /** The faces in an NV21 frame (none here). */
    public FaceInfo[] detect(byte[] data, int width, int height, int format) {
        return new FaceInfo[0];
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
