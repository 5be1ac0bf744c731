package com.ixnetor.community.util;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;
    private static OkHttpClient timeOutclient;


    private static OkHttpClient create() {
        // 20971520 bytes is a 20 MiB response cache (20 × 1024 × 1024).
        return new OkHttpClient.Builder().cache(new Cache(StorageUtils.getCacheFile("api_cache"), 20971520L))
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();
    }

    /**
     * Builds one shared client on first use; later calls return that same instance.
     */
    public static  OkHttpClient getOkHttp() {
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) {
                    client = create();
                }
            }
        }
        return client;
    }

    /**
     * A timeout of 0 reuses the shared client. Any other value builds a new client on every call,
     * applies it to connect, read and write, and shares the shared client's cache and pools.
     */
    public static <T> OkHttpClient getOkHttp(int connectTimeout) {
        if (connectTimeout == 0) {
            return getOkHttp();
        }
        timeOutclient = getOkHttp().newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .build();
        return timeOutclient;
    }
}
