/*
 * Copies each request, adds the subclass's headers and sends the copy on down the OkHttp chain.
 */
package com.calberel.smy_comlibrary.retrofit.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers of {@link #getCommonHeaders()} to every request.
 */
public abstract class RequestHeadersInterceptor implements Interceptor {

    /**
     * Called once per request, so the map may differ between requests; null adds nothing.
     */
    public abstract Map<String, String> getCommonHeaders();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Map<String, String> headers = getCommonHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    // header() replaces an existing value of the same name instead of adding a
                    // second one; entries with a null key or value are skipped.
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
