/*
 * Process-wide LRU memory cache of bitmaps keyed by file path, bounded to 8 MB of bitmap bytes;
 * once the total passes that, the least recently used entries are evicted.
 */
package com.ixnetor.community.helper;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of the small (blurred) pictures of picture messages, by file path; holds up to 8 MB.
 */
public class BlurImageCache {

    private static BlurImageCache instance;
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Counting bytes makes the 8 * 1024 * 1024 limit a byte limit; a 100x100 ARGB_8888
            // bitmap counts 40,000.
            return value.getByteCount();
        }
    };

    public static synchronized BlurImageCache getInstance() {
        if (instance == null) {
            instance = new BlurImageCache();
        }
        return instance;
    }

    private BlurImageCache() {
    }

    /**
     * LruCache throws on null keys, so a null path gives null here and put ignores a null path or
     * bitmap.
     */
    public Bitmap get(String path) {
        return path == null ? null : cache.get(path);
    }

    public void put(String path, Bitmap bitmap) {
        if (path != null && bitmap != null) {
            cache.put(path, bitmap);
        }
    }
}
