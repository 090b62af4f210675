// Stand-in for LiteHttp (com.litesuits.http.LiteHttp), which no registry serves: runs requests on a
// background thread (executeAsync) or the caller's (get) through its HttpUrlClient (okhttp), reads
// each answer into the request's result type, and tells the request's listener (start, progress,
// success or failure, end), on the main thread unless the listener asks otherwise.
package com.litesuits.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LiteHttp {

    private static final String TAG = "LiteHttp";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "lite-http");
        thread.setDaemon(true);
        return thread;
    });

    private final HttpConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpConfig build(Context context) {
        return new HttpConfig(context);
    }

    LiteHttp(HttpConfig config) {
        this.config = config;
    }

    public HttpConfig getConfig() {
        return config;
    }

    public <T> void executeAsync(final AbstractRequest<T> request) {
        EXECUTOR.execute(() -> execute(request));
    }

    /** Runs the request on this thread and gives its result (null when it failed). */
    public <T> T get(AbstractRequest<T> request) {
        return execute(request).getResult();
    }

    private <T> Response<T> execute(final AbstractRequest<T> request) {
        final HttpListener<T> listener = request.getHttpListener();
        final Response<T> response = new Response<>(request);
        long start = System.currentTimeMillis();
        deliver(listener, () -> listener.onStart(request));
        try {
            if (config.isDetectNetwork() && !isNetworkConnected()) {
                throw new HttpException("network not connected");
            }
            try (okhttp3.Response answer = config.getHttpClient().execute(request, config)) {
                response.setHttpStatus(answer.code());
                if (!answer.isSuccessful()) {
                    response.setRawString(answer.body() != null ? answer.body().string() : null);
                    throw new HttpException("HTTP " + answer.code() + " " + answer.message());
                }
                final boolean notify = listener != null && listener.isReadingNotify();
                T result = request.parse(answer.body(), response, config.getJsonConvertor(), (total, len) -> {
                    if (notify) deliver(listener, () -> listener.onLoading(request, total, len));
                });
                response.setResult(result);
            }
            response.setUseTime(System.currentTimeMillis() - start);
            if (config.isDebugged()) Log.d(TAG, response.toString());
            deliver(listener, () -> listener.onSuccess(response.getResult(), response));
        } catch (HttpException | IOException | RuntimeException e) {
            HttpException failure = e instanceof HttpException ? (HttpException) e : new HttpException(e.toString(), e);
            response.setException(failure);
            response.setUseTime(System.currentTimeMillis() - start);
            if (config.isDebugged()) Log.d(TAG, response.toString());
            deliver(listener, () -> listener.onFailure(failure, response));
        }
        deliver(listener, () -> listener.onEnd(response));
        return response;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) config.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    private void deliver(HttpListener<?> listener, Runnable call) {
        if (listener == null) return;
        if (listener.isRunOnUiThread() && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(call);
        } else {
            call.run();
        }
    }
}
