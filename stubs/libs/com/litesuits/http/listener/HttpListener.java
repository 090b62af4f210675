// Stand-in for LiteHttp (com.litesuits.http.listener.HttpListener), which no registry serves: what a
// request tells its caller — start, download progress (when readingNotify), success with the parsed
// result, failure, end — on the main thread unless runOnUiThread is false.
package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

public abstract class HttpListener<T> {

    private final boolean runOnUiThread;
    private final boolean readingNotify;
    private final boolean uploadingNotify; // held: no upload progress is told

    public HttpListener() {
        this(true, false, false);
    }

    public HttpListener(boolean runOnUiThread, boolean readingNotify, boolean uploadingNotify) {
        this.runOnUiThread = runOnUiThread;
        this.readingNotify = readingNotify;
        this.uploadingNotify = uploadingNotify;
    }

    public final boolean isRunOnUiThread() {
        return runOnUiThread;
    }

    public final boolean isReadingNotify() {
        return readingNotify;
    }

    public void onStart(AbstractRequest<T> request) {
    }

    /** Bytes read so far (len) of the answer's total length (-1 when unknown). */
    public void onLoading(AbstractRequest<T> request, long total, long len) {
    }

    public void onSuccess(T data, Response<T> response) {
    }

    public void onFailure(HttpException e, Response<T> response) {
    }

    public void onCancel(T data, Response<T> response) {
    }

    public void onEnd(Response<T> response) {
    }
}
