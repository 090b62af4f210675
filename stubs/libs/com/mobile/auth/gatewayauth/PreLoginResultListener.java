package com.mobile.auth.gatewayauth;

/** Stand-in (one-tap login SDK, not served): the answer to a pre-login request. */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
