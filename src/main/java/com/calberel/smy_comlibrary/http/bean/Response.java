package com.calberel.smy_comlibrary.http.bean;

/**
 * The server's reply envelope: {"code": 1, "msg": "...", "data": ...}; code 1 is a success.
 */
public class Response<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
