/*
 * Pairs a frame's payload with the faces detected in it.
 */
package us.renbenix.facedetector.refactor;

import us.renbenix.facedetector.FaceInfo;

public class FaceDetectResult<T> {

    public T data;

    public FaceInfo[] faces;
}
