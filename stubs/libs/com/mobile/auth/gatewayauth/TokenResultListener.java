package com.mobile.auth.gatewayauth;

/** Stand-in (one-tap login SDK, not served): the answer to a token request, as JSON. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
