package com.calberel.smy_comlibrary.arch;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One state of a request as the screens observe it: loading, a success with its data, or an error
 * with the code and message of {@link com.calberel.smy_comlibrary.http.ErrorHelper}. A success
 * with data, from the server or a cached copy, has code 0 (the callers that cache or page check
 * code 0). A server success without data (an action: a sign-in, an upload, a removal) can't be
 * emitted as data: RxHelper.handleResponse turns it into an ApiException with the server's code 1
 * and message, so it arrives with status ERROR, code 1 and that message, which is what the screens
 * that take code 1 as done read (they check the code, not the status).
 */
public class Resource<T> {

    public enum Status {SUCCESS, ERROR, LOADING}

    public final Status status;
    public final T data;
    public final String message;
    public final int code;

    public Resource(Status status, T data, String message, int code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    /**
     * A success that carries cached data.
     */
    public Resource(T data) {
        this(Status.SUCCESS, data, null, 0);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, 0);
    }

    public static <T> Resource<T> error(int code, String msg, T data) {
        return new Resource<>(Status.ERROR, data, msg, code);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null, 0);
    }

    /**
     * The data as a JSON object (its Gson form); an empty object when there is no data.
     */
    public JSONObject toJSONObject() {
        if (data == null) {
            return new JSONObject();
        }
        if (data instanceof JSONObject) {
            return (JSONObject) data;
        }
        try {
            return new JSONObject(data instanceof String ? (String) data : new Gson().toJson(data));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
