package com.calberel.smy_comlibrary.http.exception;

/**
 * A reply whose code is not a success, with the server's code and message.
 */
public class ApiException extends Exception {

    private final int error;
    private final String msg;

    public ApiException(int error, String msg) {
        super(msg);
        this.error = error;
        this.msg = msg;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
