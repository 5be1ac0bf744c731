/*
 * getAssetsBitmap checks one shared cache before touching the assets, so repeated calls for a path
 * return the same Bitmap until the cache evicts it; only a decode that succeeds is stored.
 */
package com.ixnetor.community.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.InputStream;

/**
 * Pictures from the app's assets, decoded once and kept (by path).
 */
public class LocalImageCache {
    private static LocalImageCache instance;
    /**
     * The limit counts bitmap bytes, not entries: two 1024x1024 ARGB_8888 pictures (4 MB each)
     * fill the 8 MB, and a third pushes out the least recently used.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static LocalImageCache getInstance() {
        if (instance == null) {
            instance = new LocalImageCache();
        }
        return instance;
    }

    public Bitmap getAssetsBitmap(String path, Context context) {
        Bitmap bitmap = cache.get(path);
        if (bitmap != null) {
            return bitmap;
        }
        // A missing asset or a failed decode returns null and caches nothing, so the next call for
        // that path tries again.
        try (InputStream in = context.getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                cache.put(path, bitmap);
            }
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }
}
