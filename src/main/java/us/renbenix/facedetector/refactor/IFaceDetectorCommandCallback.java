package us.renbenix.facedetector.refactor;

/**
 * Hears the result of a face detection command, with the request code it was fired with.
 */
public interface IFaceDetectorCommandCallback {
    void finish(FaceDetectResult<byte[]> result, int requestCode);
}
