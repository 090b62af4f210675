/*
 * Routes every JSON conversion through one static Gson with default settings, so all callers
 * serialize the same way.
 */
package com.calberel.smy_comlibrary.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for reading and writing JSON.
 */
public final class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * Use this overload for generic targets like Response<List<X>>, whose type arguments a Class
     * cannot hold.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
