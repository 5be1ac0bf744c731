/*
 * Runs face detection on the assigned frame and passes the faces and the frame's bytes, tagged
 * with requestCode, to the callback if one is set.
 */
package us.renbenix.facedetector.refactor;

import us.renbenix.facedetector.FaceInfo;

public class FaceDetectCommand extends AbsFaceDetectorCommand {

    public FrameData<byte[]> frame;

    public int requestCode;

    public FaceDetectCommand(FaceDetectorEngine faceDetector) {
        super(faceDetector);
    }

    @Override
    public void fire() {
        FaceInfo[] faces = FaceDetectHelper.detect(frame);
        FaceDetectResult<byte[]> result = new FaceDetectResult<byte[]>();
        result.faces = faces;

        result.data = frame.data;
        int width = frame.width;
        int height = frame.height;
        int format = frame.format;

        // Copied into a local so the null check and the call use the same value.
        IFaceDetectorCommandCallback callback = this.callback;
        if (callback != null) {
            callback.finish(result, requestCode);
        }
    }
}
