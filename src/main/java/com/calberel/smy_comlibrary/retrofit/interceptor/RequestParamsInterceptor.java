/*
 * Rebuilds each request with the subclass's common parameters added, picking where they go by the
 * body type, then passes it down the chain.
 */
package com.calberel.smy_comlibrary.retrofit.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the parameters of {@link #getCommonParams()} to every request: to a form body's fields,
 * otherwise to the URL's query.
 */
public abstract class RequestParamsInterceptor implements Interceptor {

    public abstract Map<String, String> getCommonParams();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = getCommonParams();
        // A null or empty map sends the request on unchanged.
        if (params == null || params.isEmpty()) {
            return chain.proceed(request);
        }
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < body.size(); i++) {
                // Existing fields are copied in their encoded form so they are not encoded twice;
                // the common ones go through add(), which encodes them.
                form.addEncoded(body.encodedName(i), body.encodedValue(i));
            }
            for (Map.Entry<String, String> e : params.entrySet()) {
                // These are appended after the existing fields, so a name already present ends up
                // twice rather than replaced; the same holds for query parameters below.
                form.add(e.getKey(), e.getValue());
            }
            return chain.proceed(request.newBuilder().method(request.method(), form.build()).build());
        }
        // A JSON body, a multipart body or no body leaves the body untouched and puts the
        // parameters in the query string.
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
