// Stand-in for LiteHttp (com.litesuits.http.request.AbstractRequest), which no registry serves: one
// HTTP request — URL, method, body, listener — and how its answer is read into the result type T.
// The fields of its HttpParamModel (the bean and its superclasses; static and transient ones left
// out, null ones skipped) go into the URL's query: text, numbers, booleans and enums as they print,
// other values as JSON.
package com.litesuits.http.request;

import com.google.gson.Gson;
import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpParamModel;
import com.litesuits.http.response.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;

import okhttp3.ResponseBody;

public abstract class AbstractRequest<T> {

    /** Told how many bytes of the answer have been read. */
    public interface Progress {
        void onLoading(long total, long len);
    }

    private final String uri;
    private final HttpParamModel paramModel;
    private HttpMethods method = HttpMethods.Get;
    private HttpBody httpBody;
    private HttpListener<T> httpListener;

    protected AbstractRequest(String uri) {
        this(uri, null);
    }

    protected AbstractRequest(String uri, HttpParamModel paramModel) {
        this.uri = uri;
        this.paramModel = paramModel;
    }

    /** The URL with the param model's fields as its query. */
    public String getFullUri() {
        if (paramModel == null) return uri;
        StringBuilder query = new StringBuilder();
        Gson gson = new Gson();
        for (Class<?> c = paramModel.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(paramModel);
                } catch (IllegalAccessException e) {
                    continue;
                }
                if (value == null) continue;
                String text = value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                        || value instanceof Character || value instanceof Enum
                        ? String.valueOf(value) : gson.toJson(value);
                query.append(query.length() == 0 ? "" : "&").append(encode(field.getName())).append('=').append(encode(text));
            }
        }
        if (query.length() == 0) return uri;
        return uri + (uri.contains("?") ? "&" : "?") + query;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public HttpMethods getMethod() {
        return method;
    }

    public AbstractRequest<T> setMethod(HttpMethods method) {
        this.method = method;
        return this;
    }

    public HttpBody getHttpBody() {
        return httpBody;
    }

    public AbstractRequest<T> setHttpBody(HttpBody httpBody) {
        this.httpBody = httpBody;
        return this;
    }

    public HttpListener<T> getHttpListener() {
        return httpListener;
    }

    public AbstractRequest<T> setHttpListener(HttpListener<T> httpListener) {
        this.httpListener = httpListener;
        return this;
    }

    /** Reads the answer's body into the result; a text answer is also kept in the response. */
    public abstract T parse(ResponseBody body, Response<T> response, GsonImpl json, Progress progress)
            throws IOException;

    @Override
    public String toString() {
        return method.getMethodName() + " " + getFullUri() + (httpBody == null ? "" : " " + httpBody);
    }
}
