package us.renbenix.facedetector.refactor;

/**
 * A piece of work for the face detector engine; fire() runs it and reports to the callback.
 */
public abstract class AbsFaceDetectorCommand {
    protected final FaceDetectorEngine faceDetector;
    public IFaceDetectorCommandCallback callback;

    public AbsFaceDetectorCommand(FaceDetectorEngine faceDetector) {
        this.faceDetector = faceDetector;
    }

    public void setCallback(IFaceDetectorCommandCallback callback) {
        this.callback = callback;
    }

    public abstract void fire();
}
