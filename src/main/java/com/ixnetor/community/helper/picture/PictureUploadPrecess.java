/*
 * Prepares a local, unrotated picture before it is sent. Both entry points read the EXIF rotation
 * into the message, set state 1 and write a small rotated PNG into the temporary picture
 * directory, pointing thumbnail_path at it. The customer-service variant also writes a copy
 * decoded within 1080 by 1080 and, when that save works, points object_path at the copy. Each
 * returns false when an IOException is thrown and true otherwise.
 */
package com.ixnetor.community.helper.picture;

import android.graphics.Bitmap;

import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.helper.BlurImageCache;
import com.ixnetor.community.util.StorageUtils;

import java.io.File;
import java.io.IOException;

/**
 * 图片上传过程处理
 * <p>
 * 将图片上传过程中的图片处理
 * <p>
 * process方法中是将要上传的图片过程处理，主要用来生成小图、模糊图、获取图片旋转之类的 就是在生成SinglePictureMessage对象之前处理图片
 * <p>
 * 返回 true 代表图片处理成功 返回 false 代表失败 如果 失败 那么可以在图片消息列表中删除该消息
 * <p>
 * 使用时注意 图片路径应该是 本地 没有被旋转的图片绝对路径
 */
public class PictureUploadPrecess {

    /**
     * 使用说明 见类注释
     */
    public boolean process(SinglePictureMessage message, String filePath) {
        //设置图片旋转角度
        message.rotation = ImageUtil.getBitmapRotationByExif(filePath);
        // The state is set before the image work, so it stays 1 even when false is returned.
        message.state = 1;
        try {
            //生成模糊图
            saveBlurBitmap(message, filePath);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 用于客服的图片处理的方法
     */
    public boolean process_kefu(SinglePictureMessage message, String filePath) {
        //设置图片旋转角度
        message.rotation = ImageUtil.getBitmapRotationByExif(filePath);
        message.state = 1;
        try {
            //生成模糊图，再保存缩放后的上传图
            saveBlurBitmap(message, filePath);
            // This runs only after the small PNG is saved, so if that step throws, object_path is
            // left unchanged.
            saveScaledBitmap(message, filePath);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 保存模糊图到本地
     */
    private void saveBlurBitmap(SinglePictureMessage message, String filePath) throws IOException {
        // The path must have a dot after its last slash. For example, "/d/IMG_1.jpg" at time T
        // becomes "blur_IMG_1T.png".
        String fileName = "blur_" + filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf(".")) + System.currentTimeMillis() + ".png";
        StorageUtils.PubDirType dirType = StorageUtils.PubDirType.PUB_DIR_MSG_PIC_TEMP;

        File publicFile = StorageUtils.getPublicFile(dirType, fileName);
        if (publicFile == null) {
            throw new IOException("读取文件出错");
        }
        String blurImagePath = publicFile.getAbsolutePath();
        //先从内存缓存中查找
        Bitmap result = BlurImageCache.getInstance().get(blurImagePath);
        //缓存中没有 进行图片处理
        if (result == null) {
            //解码并按旋转角度转正后保存到sd卡
            Bitmap bitmap = ImageUtil.decodeBitmapFromFile(filePath, 200, 200, Bitmap.Config.ARGB_8888);
            if(bitmap == null) throw new IOException("can not open file: "+filePath);
            // The rotation is read from EXIF again and gives the same value process already
            // stored.
            int rotation = ImageUtil.getBitmapRotationByExif(filePath);
            result = ImageUtil.rotateBitmapByDegree(bitmap, rotation);
            // The rotated bitmap is saved as a PNG at quality 100 before it is cached under the
            // same path.
            ImageUtil.saveBitmap2file(Bitmap.CompressFormat.PNG, result, fileName, StorageUtils.getPublicDir(dirType).getAbsolutePath(), 100);
            BlurImageCache.getInstance().put(blurImagePath, result);
        }
        // thumbnail_path is set from the cache hit or the new file alike.
        message.thumbnail_path = blurImagePath;
    }

    /**
     * 保存缩放图到本地，保存失败时保留原图路径
     */
    private void saveScaledBitmap(SinglePictureMessage message, String filePath) throws IOException {
        // A decode bounded by 1080 by 1080 gives the copy that will be uploaded.
        Bitmap bitmap = ImageUtil.decodeBitmapFromFile(filePath, 1080, 1080);
        if(bitmap == null) throw new IOException("can not open file: "+filePath);
        String fileName2 = filePath.substring(filePath.lastIndexOf("/") + 1);
        // The current time in milliseconds is joined in with "_" so that each call writes a new
        // file name.
        fileName2 = StringUtils.getNameWithoutPostfix(fileName2) + "_" + System.currentTimeMillis() + "." + StringUtils.getFilePostfix(fileName2);
        StorageUtils.PubDirType dirType2 = StorageUtils.PubDirType.PUB_DIR_MSG_PIC_TEMP;

        File fileW = StorageUtils.getPublicDir(dirType2);
        if (fileW == null) {
            // This makes process_kefu return false even though thumbnail_path was already set.
            throw new IOException("SD card error");
        }
        // If the save returns false, object_path keeps the original path and no exception is
        // thrown.
        if (ImageUtil.saveBitmap(fileW.getAbsolutePath(), fileName2, bitmap, 100)) {
            filePath = StorageUtils.getPublicFile(dirType2, fileName2).getAbsolutePath();
            LogUtils.debug("saveScaledBitmap-->>filePath: " + filePath);
            message.object_path = filePath;
        }
    }
}
