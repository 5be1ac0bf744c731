// Stand-in for Stetho's OkHttp interceptor (debug tool, not served on Maven Central): passes every request through unchanged (there is no inspector to report to).
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
