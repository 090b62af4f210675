/*
 * Lets Retrofit methods declare an org.json JSONObject as the reply or body type, converting in
 * both directions and leaving every other type to later factories.
 */
package com.calberel.smy_comlibrary.retrofit;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads a reply declared as {@link JSONObject}, and sends a JSONObject body as JSON.
 */
public final class JSONObjectConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    public static JSONObjectConverterFactory create() {
        return new JSONObjectConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Null tells Retrofit to try the next registered factory; the match is on the exact class,
        // so a JSONArray or a subclass falls through.
        if (type != JSONObject.class) {
            return null;
        }
        return (Converter<ResponseBody, JSONObject>) body -> {
            try {
                return new JSONObject(body.string());
            } catch (JSONException e) {
                // Malformed JSON is rethrown as IOException, so Retrofit reports it through the
                // same failure path as a network error.
                throw new IOException(e);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // toString() gives compact JSON text, which is sent with the UTF-8 JSON media type.
        return type == JSONObject.class
                ? (Converter<JSONObject, RequestBody>) value -> RequestBody.create(JSON, value.toString()) : null;
    }
}
