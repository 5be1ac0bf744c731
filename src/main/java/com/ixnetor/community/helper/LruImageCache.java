package com.ixnetor.community.helper;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache of the list's head pictures by url, limited to maxSize bytes (at least 4 MB).
 */
public class LruImageCache extends LruCache<String, Bitmap> {
    private static final int MIN_SIZE = 4 * 1024 * 1024;

    public LruImageCache(int maxSize) {
        super(Math.max(maxSize, MIN_SIZE));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
