/*
 * Turns per-face landmark positions, given as fractions of the preview size, into a centre, scale
 * and rotation for each sticker layer of each face. Callers size the face list with
 * initStickerFaceCount, set how many faces are live with filterInvalidFaceInfo, then call
 * computeStickerInfo with the preview size. Faces beyond the live count, and stickers that cannot
 * be placed, get 10 for both normalized coordinates. computeStickerInfo first scales landmarks to
 * pixels. It then places every sticker relative to one landmark in units of the eye distance,
 * rotates its centre about that landmark by the face angle, and normalizes it against the preview.
 */
package us.renbenix.facedetector.sticker;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collection;

import us.renbenix.facedetector.MouthPoints;
import us.renbenix.prettifyengine.utils.RenderConfig;

/**
 * 封装特征点坐标计算逻辑
 */
public class StickerLocationManager {

    /**
     * Number of leading faces that computeStickerInfo processes. It is set only by
     * filterInvalidFaceInfo, which caps it at the list size, so it stays 0 and nothing is placed
     * until that method has run.
     */
    private int mTrackeredFaceCount = 0;
    /**
     * Public, and returned as-is by getFaceList, so callers mutate the same StickerFaceInfo
     * objects this class reads; initStickerFaceCount may swap in a new list.
     */
    public ArrayList<StickerFaceInfo> faceLists = new ArrayList<StickerFaceInfo>();

    /**
     * Builds fresh StickerFaceInfo objects only when the count changes; an equal count keeps the
     * existing objects and their sticker layers. The old list is cleared before it is replaced, so
     * a reference taken earlier from getFaceList ends up empty. A negative count makes the
     * ArrayList constructor throw IllegalArgumentException after the clear.
     */
    public void initStickerFaceCount(int faceCount) {
        int itFaceCount = faceCount;
        if (faceLists.size() != faceCount) {
            faceLists.clear();
            faceLists = new ArrayList<StickerFaceInfo>(itFaceCount);
            for (int i = 0; i < itFaceCount; i++) {
                faceLists.add(new StickerFaceInfo());
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<StickerFaceInfo> getFaceList() {
        return faceLists;
    }

    /**
     * 对原始信息进行处理，过滤掉无用和错误的face
     *
     * @param returnFaceCount 检测返回的face数量
     */
    public void filterInvalidFaceInfo(int returnFaceCount) {
        // Clamps the live count to the list size: 5 faces returned with 3 slots gives 3, and 1
        // returned with 3 slots gives 1.
        mTrackeredFaceCount = returnFaceCount;
        if (returnFaceCount > faceLists.size()) {
            mTrackeredFaceCount = faceLists.size();
        }

        //将多余的faceInfo置为无效值
        if (mTrackeredFaceCount < faceLists.size()) {
            // Every sticker from slot returnFaceCount to the end is parked at 10, far outside the
            // -0.5 to 0.5 span that on-preview centres normalize to below. With 3 slots and 1
            // face, slots 1 and 2 are parked. This branch runs only when fewer faces than slots
            // came back, so the loop start equals the clamped count.
            for (int i = returnFaceCount; i < faceLists.size(); i++) {

                Collection<StickerDetail> list = faceLists.get(i).stickerLayerInfo.values();
                for (StickerDetail obj : list) {
                    obj.mNormalizationX = 10.f;
                    obj.mNormalizationY = 10.f;
                }
            }
        }
    }

    /**
     * Must follow filterInvalidFaceInfo. Each call assumes the relative landmark fields were
     * refreshed since the last call, because transformCoordinate overwrites several of them in
     * place. With hasFeature false, the pixel conversion and per-face geometry still run, but
     * every sticker of the live faces is parked.
     */
    public void computeStickerInfo(int previewWidth, int previewHeight, boolean hasFeature) {
        //先把相对坐标转成绝对坐标
        transformCoordinate(previewWidth, previewHeight);


        // Only the first mTrackeredFaceCount faces are placed; the rest are left as they are,
        // which after filterInvalidFaceInfo means parked.
        for (int faceindex = 0; faceindex < mTrackeredFaceCount; faceindex++) {
            StickerFaceInfo faceInfo = faceLists.get(faceindex);

            //计算特征点
            faceInfo.eyeAndMouthCenterX = ((faceInfo.leftEyeXDistanceX + faceInfo.rightEyeXDistanceX) / 2 + faceInfo.mouthCenterDistanceX) / 2.0f;
            // Both centre coordinates average the eye midpoint with the mouth centre: eyes at y
            // 100 and 100 give 100, and with the mouth at y 200 the result is (100 + 200) / 2 =
            // 150.
            faceInfo.eyeAndMouthCenterY = ((faceInfo.leftEyeXDistanceY + faceInfo.rightEyeXDistanceY) / 2 + faceInfo.mouthCenterDistanceY) / 2.0f;

            //两眼间距
            faceInfo.eyeDistance = (float) Math.sqrt((float) (faceInfo.leftEyeXDistanceX - faceInfo.rightEyeXDistanceX) * (faceInfo.leftEyeXDistanceX - faceInfo.rightEyeXDistanceX) + (float) (faceInfo.leftEyeXDistanceY - faceInfo.rightEyeXDistanceY) * (faceInfo.leftEyeXDistanceY - faceInfo.rightEyeXDistanceY));
            //计算标准化绝对坐标

            for (StickerDetail stickerDetail : faceInfo.stickerLayerInfo.values()) {
                //相对坐标改为绝对坐标

                //无需计算时，将贴纸置为无效值并跳过所有耗时的数据计算
                if (!hasFeature) {

                    // Only the two normalized values are written here, so scale, centre and angle
                    // keep their previous values.
                    stickerDetail.mNormalizationX = 10.f;
                    stickerDetail.mNormalizationY = 10.f;
                    continue;
                }

                // A face without mouth points cannot place mouth-anchored stickers, so they get the
                // parked value.
                if (faceInfo.mouth == null && (stickerDetail.type.equals("TM")
                        || stickerDetail.type.equals("BM") || stickerDetail.type.equals("J"))) {
                    stickerDetail.mNormalizationX = 10.f;
                    stickerDetail.mNormalizationY = 10.f;
                    continue;
                }

                // Sizes are given in hundredths of the eye distance, the straight-line distance
                // between the two eye pixels. Eyes at (100, 100) and (200, 100) give 100, so a
                // relative width of 50 becomes 50 pixels.
                stickerDetail.stickerTextScreenWidth = faceInfo.eyeDistance / 100 * stickerDetail.stickerTextRelaWidth;
                stickerDetail.stickerTextScreenHeight = faceInfo.eyeDistance / 100 * stickerDetail.stickerTextRelaHeight;

                // Each type anchors to one landmark. The X offset is added and the Y offset
                // subtracted, so a positive Vy moves toward smaller y. The TM, BM and J types read
                // faceInfo.mouth, which is known to be non-null at this point.
                if (stickerDetail.type.equals("LE")) {
                    // With that eye distance of 100 and offsets (10, 20), an LE sticker anchored
                    // at an eye at (100, 100) gets its corner at (110, 80).
                    stickerDetail.stickerTextureAbsVx = faceInfo.leftEyeXDistanceX + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.leftEyeXDistanceY - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else if (stickerDetail.type.equals("RE")) {
                    stickerDetail.stickerTextureAbsVx = faceInfo.rightEyeXDistanceX + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.rightEyeXDistanceY - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else if (stickerDetail.type.equals("N")) {
                    stickerDetail.stickerTextureAbsVx = faceInfo.noseX + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.noseY - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else if (stickerDetail.type.equals("TM")) {

                    stickerDetail.stickerTextureAbsVx = faceInfo.mouth.upperLipTop.x + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.mouth.upperLipTop.y - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else if (stickerDetail.type.equals("BM")) {
                    stickerDetail.stickerTextureAbsVx = faceInfo.mouth.lowerLipBottom.x + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.mouth.lowerLipBottom.y - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else if (stickerDetail.type.equals("J")) {
                    stickerDetail.stickerTextureAbsVx = faceInfo.mouth.contourChin.x + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.mouth.contourChin.y - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else if (stickerDetail.type.equals("LF")) {
                    stickerDetail.stickerTextureAbsVx = faceInfo.faceLeftX + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.faceLeftY - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else if (stickerDetail.type.equals("RF")) {
                    stickerDetail.stickerTextureAbsVx = faceInfo.faceRightX + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.faceRightY - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else if (stickerDetail.type.equals("LTEL")) {
                    stickerDetail.stickerTextureAbsVx = faceInfo.leftTopEyeLidx + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.leftTopEyeLidy - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else if (stickerDetail.type.equals("RTEL")) {
                    stickerDetail.stickerTextureAbsVx = faceInfo.rightTopEyeLidx + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.rightTopEyeLidy - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else if (stickerDetail.type.equals("OH")) {
                    stickerDetail.stickerTextureAbsVx = faceInfo.nasionX + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.nasionY - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                } else {
                    // Any type not matched above, including an unknown code, anchors to the
                    // eye-and-mouth centre. The rotation chain below falls back to the same point,
                    // so a new type needs a branch in both chains to get its own anchor and pivot.
                    stickerDetail.stickerTextureAbsVx = faceInfo.eyeAndMouthCenterX + faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVx;
                    stickerDetail.stickerTextureAbsVy = faceInfo.eyeAndMouthCenterY - faceInfo.eyeDistance / 100 * stickerDetail.stickerTextureVy;
                }

                //假设stickerTextureAbsVy表示的是贴纸左上角T点坐标，那么stickerTextureAbsVx表示的是贴纸左下角V点坐标
                //贴纸中心点坐标为：
                stickerDetail.mStickerTexScaleX = -0.1f + stickerDetail.stickerTextScreenWidth / stickerDetail.stickerTextAbsWidth;
                // Scale is the screen size divided by stickerTextAbsWidth or stickerTextAbsHeight,
                // minus 0.1: a 50-pixel target for a 100-unit texture gives 0.5 - 0.1 = 0.4.
                stickerDetail.mStickerTexScaleY = -0.1f + stickerDetail.stickerTextScreenHeight / stickerDetail.stickerTextAbsHeight;


                float [] location = new float[2];
                // The anchored point is treated as the corner with the smallest x and y, so adding
                // half the screen size gives the centre: corner (110, 80) with size 50 by 30 gives
                // (135, 95).
                stickerDetail.mStickerTexCenterX = stickerDetail.stickerTextureAbsVx + stickerDetail.stickerTextScreenWidth / 2.0f;
                stickerDetail.mStickerTexCenterY = stickerDetail.stickerTextureAbsVy + stickerDetail.stickerTextScreenHeight / 2.0f;
                location[0] = stickerDetail.mStickerTexCenterX;
                location[1] = stickerDetail.mStickerTexCenterY;

                Matrix matrix = new Matrix();
                matrix.reset();
                // The pivot is the same landmark the offset was measured from, so the centre
                // swings around that feature by faceDegree and the corner-to-centre offset tilts
                // with the face.
                if (stickerDetail.type.equals("LE")) {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.leftEyeXDistanceX, faceInfo.leftEyeXDistanceY);
                } else if (stickerDetail.type.equals("RE")) {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.rightEyeXDistanceX, faceInfo.rightEyeXDistanceY);
                } else if (stickerDetail.type.equals("N")) {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.noseX, faceInfo.noseY);
                } else if (stickerDetail.type.equals("TM")) {
                    // mouth is non-null here for the same reason as in the offset chain, since TM,
                    // BM and J stickers without it were skipped above.
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.mouth.upperLipTop.x, faceInfo.mouth.upperLipTop.y);
                } else if (stickerDetail.type.equals("BM")) {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.mouth.lowerLipBottom.x, faceInfo.mouth.lowerLipBottom.y);
                } else if (stickerDetail.type.equals("J")) {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.mouth.contourChin.x, faceInfo.mouth.contourChin.y);
                } else if (stickerDetail.type.equals("LF")) {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.faceLeftX, faceInfo.faceLeftY);
                } else if (stickerDetail.type.equals("RF")) {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.faceRightX, faceInfo.faceRightY);
                } else if (stickerDetail.type.equals("LTEL")) {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.leftTopEyeLidx, faceInfo.leftTopEyeLidy);
                } else if (stickerDetail.type.equals("RTEL")) {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.rightTopEyeLidx, faceInfo.rightTopEyeLidy);
                } else if (stickerDetail.type.equals("OH")) {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.nasionX, faceInfo.nasionY);
                } else {
                    matrix.postRotate(faceInfo.faceDegree, faceInfo.eyeAndMouthCenterX, faceInfo.eyeAndMouthCenterY);
                }

                // mapPoints rotates location in place, and the rotated point replaces the
                // unrotated centre.
                matrix.mapPoints(location);
                stickerDetail.mStickerTexCenterX = location[0];
                stickerDetail.mStickerTexCenterY = location[1];

                //把带人脸的信息归一化
                if (previewWidth > previewHeight) {
                    // Both axes are divided by the larger preview side, so centres on the preview
                    // land within -0.5 to 0.5. The half-width uses integer division: width 720,
                    // height 1280 and centre x 540 give (540 - 360) / 1280 = 0.140625.
                    stickerDetail.mNormalizationX = (stickerDetail.mStickerTexCenterX - previewWidth / 2) / previewWidth;
                } else {
                    stickerDetail.mNormalizationX = (stickerDetail.mStickerTexCenterX - previewWidth / 2) / previewHeight;
                }
                if (RenderConfig.flipY) {
                    if (previewWidth > previewHeight) {
                        // With flipY, the Y value keeps the pixel direction and grows downward,
                        // and the angle becomes faceDegree - 180, so 30 gives -150.
                        stickerDetail.mNormalizationY = (stickerDetail.mStickerTexCenterY - previewHeight / 2) / previewWidth;
                    } else {
                        stickerDetail.mNormalizationY = (stickerDetail.mStickerTexCenterY - previewHeight / 2) / previewHeight;
                    }

                    stickerDetail.mFaceDegree = faceInfo.faceDegree - 180;

                } else {
                    if (previewWidth > previewHeight) {
                        // Without flipY, the Y value is negated so it grows upward: centre y 320
                        // in a 1280-high portrait preview gives -(320 - 640) / 1280 = 0.25.
                        stickerDetail.mNormalizationY = -(stickerDetail.mStickerTexCenterY - previewHeight / 2) / previewWidth;
                    } else {
                        stickerDetail.mNormalizationY = -(stickerDetail.mStickerTexCenterY - previewHeight / 2) / previewHeight;
                    }

                    float faceDegree = faceInfo.faceDegree;
                    // The angle wraps by 360 only once before it is mirrored: 370 becomes 10 and
                    // then 350, 30 gives 330, and a value above 720 stays above 360 after the
                    // wrap.
                    if (faceDegree > 360) {
                        faceDegree = faceDegree - 360;
                    }
                    stickerDetail.mFaceDegree = 360 - faceDegree;
                }
            }
        }
    }

    //将相对坐标转换为绝对坐标
    private void transformCoordinate(int previewWidth, int previewHeight) {

        // Every face in the list is converted, including untracked ones. Eye and mouth centres go
        // to separate Distance fields, but nose, face-edge, nasion and eyelid values are
        // overwritten in place, so a second call without fresh fractions would scale them again.
        // Each result is truncated toward zero by the int cast, so 0.5 times 641 gives 320.
        for (StickerFaceInfo faceInfo : faceLists) {
            faceInfo.leftEyeXDistanceX = (int) (previewWidth * faceInfo.leftEyeX);
            faceInfo.leftEyeXDistanceY = (int) (previewHeight * faceInfo.leftEyeY);
            faceInfo.rightEyeXDistanceX = (int) (previewWidth * faceInfo.rightEyeX);
            faceInfo.rightEyeXDistanceY = (int) (previewHeight * faceInfo.rightEyeY);

            faceInfo.mouthCenterDistanceX = (int) (previewWidth * faceInfo.mouthCenterX);
            faceInfo.mouthCenterDistanceY = (int) (previewHeight * faceInfo.mouthCenterY);


            faceInfo.noseX = (int) (previewWidth * faceInfo.noseX);
            faceInfo.noseY = (int) (previewHeight * faceInfo.noseY);

            faceInfo.faceLeftX = (int) (previewWidth * faceInfo.faceLeftX);
            faceInfo.faceLeftY = (int) (previewHeight * faceInfo.faceLeftY);
            faceInfo.faceRightX = (int) (previewWidth * faceInfo.faceRightX);
            faceInfo.faceRightY = (int) (previewHeight * faceInfo.faceRightY);

            faceInfo.nasionX = (int) (previewWidth * faceInfo.nasionX);
            faceInfo.nasionY = (int) (previewHeight * faceInfo.nasionY);

            faceInfo.leftTopEyeLidx= (int) (previewWidth * faceInfo.leftTopEyeLidx);
            faceInfo.leftTopEyeLidy= (int) (previewHeight * faceInfo.leftTopEyeLidy);

            faceInfo.rightTopEyeLidx= (int) (previewWidth * faceInfo.rightTopEyeLidx);
            faceInfo.rightTopEyeLidy= (int) (previewHeight * faceInfo.rightTopEyeLidy);
            MouthPoints mouth =faceInfo.mouth;

            // Lip and chin pixels come from their own fraction fields, so repeated calls do not
            // compound them. A face without mouth points is skipped here, and its mouth-anchored
            // stickers are parked later.
            if (mouth != null) {
                mouth.upperLipTop.x = (int) (previewWidth * faceInfo.upperLipTopX);
                mouth.upperLipTop.y = (int) (previewHeight * faceInfo.upperLipTopY);

                mouth.lowerLipBottom.x = (int) (previewWidth * faceInfo.lowerLipBottomX);
                mouth.lowerLipBottom.y= (int) (previewHeight * faceInfo.lowerLipBottomY);

                mouth.contourChin.x = (int) (previewWidth * faceInfo.contourChinX);
                mouth.contourChin.y= (int) (previewHeight * faceInfo.contourChinY);

            }
        }
    }

    @Override
    public String toString() {
        // Adds one dashed block per slot in list order, tracked or not, and an empty list gives an
        // empty string. Nose values appear in pixels once transformCoordinate has run, while the
        // eye values stay fractions.
        String result = "";
        for (StickerFaceInfo faceinfo : faceLists) {
            result += "----------------------------------" + "faceLeft:"
                    + faceinfo.faceLeft + "," + "faceRight:" + faceinfo.faceRight
                    + "," + "faceTop:" + faceinfo.faceTop + ","
                    + "faceBottom:" + faceinfo.faceBottom + ","
                    + "leftEyeX:" + faceinfo.leftEyeX + ","
                    + "leftEyeY:" + faceinfo.leftEyeY + ","
                    + "rightEyeX:" + faceinfo.rightEyeX + ","
                    + "rightEyeY:" + faceinfo.rightEyeY + ","
                    + "noseX:" + faceinfo.noseX + ","
                    + "noseY:" + faceinfo.noseY + ","
                    + "headTop:" + faceinfo.headTop + "mouthLeftX:"
                    + faceinfo.mouthLeftX + "mouthLeftY:"
                    + faceinfo.mouthLeftY + "mouthRightX:"
                    + faceinfo.mouthRightX + "mouthRightY:"
                    + faceinfo.mouthRightY;
        }
        return result;
    }

}
