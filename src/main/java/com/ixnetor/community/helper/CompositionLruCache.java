/*
 * Process-wide LRU cache of Lottie compositions by key, holding the 10 most recently used; putting
 * an eleventh key drops the least recently used one.
 */
package com.ixnetor.community.helper;

import android.util.LruCache;

import com.airbnb.lottie.LottieComposition;

/**
 * Keeps the last loaded Lottie animations so a gift plays again without reloading.
 */
public class CompositionLruCache {
    private static CompositionLruCache instance;
    /**
     * The default sizeOf counts each entry as 1, so 10 is an entry count.
     */
    private final LruCache<String, LottieComposition> cache = new LruCache<>(10);

    public static CompositionLruCache getInstance() {
        if (instance == null) {
            instance = new CompositionLruCache();
        }
        return instance;
    }

    /**
     * LruCache throws on a null key, and put also throws on a null value.
     */
    public LottieComposition get(String key) {
        return cache.get(key);
    }

    public void put(String key, LottieComposition composition) {
        cache.put(key, composition);
    }
}
