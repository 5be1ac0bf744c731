package us.renbenix.facedetector.sticker;

/**
 * One sticker layer on a face: where it is anchored (type: LE, RE, N, TM, BM, J, LF, RF, LTEL,
 * RTEL, OH or the face centre), its offset and size relative to the eye distance (hundredths), the
 * texture size, and what StickerLocationManager computes from them (screen size, centre, scale,
 * normalized position and angle).
 */
public class StickerDetail {
    public String type = "";
    public float stickerTextureVx;
    public float stickerTextureVy;
    public float stickerTextRelaWidth;
    public float stickerTextRelaHeight;
    public float stickerTextAbsWidth;
    public float stickerTextAbsHeight;

    public float stickerTextScreenWidth;
    public float stickerTextScreenHeight;
    public float stickerTextureAbsVx;
    public float stickerTextureAbsVy;
    public float mStickerTexScaleX;
    public float mStickerTexScaleY;
    public float mStickerTexCenterX;
    public float mStickerTexCenterY;
    public float mNormalizationX = 10.f;
    public float mNormalizationY = 10.f;
    public float mFaceDegree;
}
