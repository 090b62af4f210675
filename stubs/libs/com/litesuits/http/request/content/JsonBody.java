// Stand-in for LiteHttp (com.litesuits.http.request.content.JsonBody), which no registry serves: a
// request body holding an object as JSON (Gson), sent as application/json.
package com.litesuits.http.request.content;

import com.litesuits.http.data.GsonImpl;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonBody extends HttpBody {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final String json;

    public JsonBody(Object object) {
        this.json = new GsonImpl().toJson(object);
    }

    @Override
    public RequestBody createRequestBody() {
        return RequestBody.create(JSON, json);
    }

    @Override
    public String toString() {
        return "JsonBody{" + json + "}";
    }
}
