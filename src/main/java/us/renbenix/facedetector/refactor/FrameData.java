package us.renbenix.facedetector.refactor;

/**
 * A camera frame to detect faces in: its data (NV21 bytes), size and format.
 */
public class FrameData<T> {
    public T data;
    public int width;
    public int height;
    public int format;

    public FrameData(T data, int width, int height, int format) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.format = format;
    }
}
