/*
 * Gives callers a one-call way to build an OkHttp request body from a JSON string, tagged as UTF-8
 * JSON.
 */
package com.calberel.smy_basemodule.utils;

import okhttp3.MediaType;

public class RequestBody {


    private static final MediaType type = MediaType.parse("application/json; charset=utf-8");

    public static okhttp3.RequestBody create(String json){
      return okhttp3.RequestBody.create(type,json);
    }

}
