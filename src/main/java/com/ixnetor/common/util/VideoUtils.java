package com.ixnetor.common.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.ixnetor.common.base.BaseApplication;

/**
 * Video helpers.
 */
public class VideoUtils {

    /** Saves the video's first frame as a JPEG in the cache; its path, or null. */
    public static String getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) return null;
            String dir = BaseApplication.context.getCacheDir().getAbsolutePath() + "/video_thumb";
            String name = MD5Utils.getMD5Str32byte(videoPath) + ".jpg";
            return ImageUtil.saveBitmap(dir, name, frame, 80) ? dir + "/" + name : null;
        } catch (Exception e) {
            LogUtils.e("thumbnail of " + videoPath + ": " + e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The video's duration metadata in milliseconds, as text; null when the file has none. */
    public static String getDuration(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
