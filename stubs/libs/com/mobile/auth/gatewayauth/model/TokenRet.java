package com.mobile.auth.gatewayauth.model;

/** Stand-in (one-tap login SDK, not served): a token answer, read from its JSON. */
public class TokenRet {
    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
