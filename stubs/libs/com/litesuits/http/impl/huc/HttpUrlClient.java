// Stand-in for LiteHttp (com.litesuits.http.impl.huc.HttpUrlClient), which no registry serves: the
// client that sends a request, handing on to the served okhttp (timeouts, common headers and user
// agent from the LiteHttp config).
package com.litesuits.http.impl.huc;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUrlClient {

    private OkHttpClient client;

    private synchronized OkHttpClient client(HttpConfig config) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(config.getSocketTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(config.getSocketTimeout(), TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }

    public Response execute(AbstractRequest<?> request, HttpConfig config) throws IOException {
        // Header values may hold any text, as HttpURLConnection allowed.
        Headers.Builder headers = new Headers.Builder();
        Map<String, String> common = config.getCommonHeaders();
        if (common != null) {
            for (Map.Entry<String, String> header : common.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    headers.addUnsafeNonAscii(header.getKey(), header.getValue());
                }
            }
        }
        if (config.getUserAgent() != null) {
            headers.removeAll("User-Agent").addUnsafeNonAscii("User-Agent", config.getUserAgent());
        }
        Request.Builder builder = new Request.Builder().url(request.getFullUri()).headers(headers.build());
        HttpBody body = request.getHttpBody();
        // Only Post gets a body in this stub: every other method, Put and Delete included, goes
        // out as a bare GET, unlike LiteHttp, which sends the request's own method.
        if (request.getMethod() == HttpMethods.Post) {
            builder.post(body != null ? body.createRequestBody() : RequestBody.create(null, new byte[0]));
        } else {
            builder.get();
        }
        return client(config).newCall(builder.build()).execute();
    }
}
