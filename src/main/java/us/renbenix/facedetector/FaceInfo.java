package us.renbenix.facedetector;

import android.graphics.Rect;

/**
 * A face found in a frame: its box and the landmarks, relative to the frame (0 to 1), and the roll
 * angle in degrees.
 */
public class FaceInfo {
    public Rect rect = new Rect();
    public float leftEyeX;
    public float leftEyeY;
    public float rightEyeX;
    public float rightEyeY;
    public float noseX;
    public float noseY;
    public float mouthCenterX;
    public float mouthCenterY;
    public float faceDegree;
}
