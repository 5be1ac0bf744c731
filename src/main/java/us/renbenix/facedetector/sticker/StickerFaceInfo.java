package us.renbenix.facedetector.sticker;

import java.util.LinkedHashMap;
import java.util.Map;

import us.renbenix.facedetector.FaceInfo;
import us.renbenix.facedetector.MouthPoints;

/**
 * A tracked face for stickers: the landmarks relative to the preview (0 to 1) as the detector gives
 * them, the same in pixels once StickerLocationManager has converted them, and the sticker layers
 * drawn on it by name.
 */
public class StickerFaceInfo {
    public final Map<String, StickerDetail> stickerLayerInfo = new LinkedHashMap<>();

    public float faceLeft;
    public float faceRight;
    public float faceTop;
    public float faceBottom;
    public float headTop;
    public float faceDegree;

    public float leftEyeX;
    public float leftEyeY;
    public float rightEyeX;
    public float rightEyeY;
    public float mouthCenterX;
    public float mouthCenterY;
    public float mouthLeftX;
    public float mouthLeftY;
    public float mouthRightX;
    public float mouthRightY;
    public float upperLipTopX;
    public float upperLipTopY;
    public float lowerLipBottomX;
    public float lowerLipBottomY;
    public float contourChinX;
    public float contourChinY;

    /** relative before StickerLocationManager converts them, pixels after */
    public float noseX;
    public float noseY;
    public float faceLeftX;
    public float faceLeftY;
    public float faceRightX;
    public float faceRightY;
    public float nasionX;
    public float nasionY;
    public float leftTopEyeLidx;
    public float leftTopEyeLidy;
    public float rightTopEyeLidx;
    public float rightTopEyeLidy;

    /** pixels */
    public int leftEyeXDistanceX;
    public int leftEyeXDistanceY;
    public int rightEyeXDistanceX;
    public int rightEyeXDistanceY;
    public int mouthCenterDistanceX;
    public int mouthCenterDistanceY;
    public float eyeAndMouthCenterX;
    public float eyeAndMouthCenterY;
    public float eyeDistance;
    public MouthPoints mouth = new MouthPoints();

    /** Takes the relative landmarks of a detected face. */
    public void set(FaceInfo face) {
        faceLeft = face.rect.left;
        faceRight = face.rect.right;
        faceTop = face.rect.top;
        faceBottom = face.rect.bottom;
        faceDegree = face.faceDegree;
        leftEyeX = face.leftEyeX;
        leftEyeY = face.leftEyeY;
        rightEyeX = face.rightEyeX;
        rightEyeY = face.rightEyeY;
        noseX = face.noseX;
        noseY = face.noseY;
        mouthCenterX = face.mouthCenterX;
        mouthCenterY = face.mouthCenterY;
    }
}
