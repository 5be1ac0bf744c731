package com.ixnetor.community.util;

import android.graphics.BitmapFactory;

/**
 * Whether a picture is big enough to upload.
 */
public class CheckImageSIze {

    private static final int MIN_SIDE = 500;

    /** Both sides at least 500 px; an unreadable file fails. */
    public static boolean isPicSizeOk(String path) {
        if (path == null) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth >= MIN_SIDE && options.outHeight >= MIN_SIDE;
    }
}
