/*
 * Encodes a raw NV21 frame as a JPEG file in the app cache on a new thread, then reports the
 * file's path through the callback. The path is null when the input is bad or the save fails. The
 * callback runs on that background thread, not on the main thread.
 */
package com.ixnetor.community.util;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.ixnetor.community.YzApplication;
import com.ixnetor.community.helper.picture.YzImagePathCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a camera preview frame (NV21) as a JPEG picture, off the main thread.
 */
public class VideoDataCutPicUtils {
    private static VideoDataCutPicUtils instance;

    /**
     * The instance keeps no state, so every call works independently of the others.
     */
    public static VideoDataCutPicUtils instance() {
        if (instance == null) {
            instance = new VideoDataCutPicUtils();
        }
        return instance;
    }

    public void saveBitmapByData(final byte[] data, final int width, final int height, final YzImagePathCallback callback) {
        // Each call starts its own thread, so several saves can run at the same time.
        new Thread(() -> {
            String path = null;
            // Bad input skips the encoding, but the callback is still told, with a null path.
            if (data != null && width > 0 && height > 0) {
                try {
                    YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
                    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                    // The crop covers the whole frame. 90 is the JPEG quality, on a scale of 0 to
                    // 100.
                    image.compressToJpeg(new Rect(0, 0, width, height), 90, jpeg);
                    File file = new File(YzApplication.context.getCacheDir(), "frame_" + System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(jpeg.toByteArray());
                    }
                    path = file.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The callback, when given, is called exactly once per save, whether it succeeded or
            // failed.
            if (callback != null) {
                callback.onImagePath(path);
            }
        }).start();
    }
}
