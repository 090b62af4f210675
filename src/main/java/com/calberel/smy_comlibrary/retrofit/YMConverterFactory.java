/*
 * Passes both directions straight to a GsonConverterFactory, so any type Gson can map is accepted;
 * register it after narrower factories, or those are never reached for such types.
 */
package com.calberel.smy_comlibrary.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's JSON converter for replies and bodies of any other type: Gson.
 */
public final class YMConverterFactory extends Converter.Factory {

    /**
     * Made with a default Gson, so no custom type adapters or naming rules apply to replies read
     * through this factory.
     */
    private final GsonConverterFactory gson = GsonConverterFactory.create();

    public static YMConverterFactory create() {
        return new YMConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
