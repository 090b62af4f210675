package com.calberel.smy_comlibrary.http;

/**
 * The outcome of one request: its data, or the error code and message.
 */
public interface ARequestCallback<T> {
    void onSuccess(T data);

    void onFail(int code, String msg);
}
