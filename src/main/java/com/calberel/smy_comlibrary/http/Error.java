package com.calberel.smy_comlibrary.http;

/**
 * A failed request as the screens see it: a code and a message (see {@link ErrorHelper}).
 */
public class Error {

    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
