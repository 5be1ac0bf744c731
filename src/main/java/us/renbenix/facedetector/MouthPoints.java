package us.renbenix.facedetector;

import android.graphics.Point;

/**
 * The mouth and chin points of a face, in preview pixels.
 */
public class MouthPoints {
    public Point upperLipTop = new Point();
    public Point lowerLipBottom = new Point();
    public Point contourChin = new Point();
}
