// Stand-in for LiteHttp (com.litesuits.http.request.JsonAbsRequest), which no registry serves: a
// request whose JSON answer is parsed (Gson) into T. T is read from the anonymous subclass that the
// caller writes (new JsonAbsRequest<Bean>(url) {}).
package com.litesuits.http.request;

import com.litesuits.http.data.GsonImpl;
import com.litesuits.http.request.param.HttpParamModel;
import com.litesuits.http.response.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import okhttp3.ResponseBody;

public abstract class JsonAbsRequest<T> extends AbstractRequest<T> {

    public JsonAbsRequest(String uri) {
        super(uri);
    }

    public JsonAbsRequest(String uri, HttpParamModel paramModel) {
        super(uri, paramModel);
    }

    /** The T of the subclass's JsonAbsRequest<T> (Object when it is left open). */
    protected Type getResultType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != JsonAbsRequest.class) c = c.getSuperclass();
        Type type = c.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(arg instanceof TypeVariable)) return arg;
        }
        return Object.class;
    }

    @Override
    public T parse(ResponseBody body, Response<T> response, GsonImpl json, Progress progress) throws IOException {
        String text = body.string();
        response.setRawString(text);
        return json.toObject(text, getResultType());
    }
}
