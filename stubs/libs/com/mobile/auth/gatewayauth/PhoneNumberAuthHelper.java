package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the one-tap phone-number login SDK (not served; a carrier sign-in service that
 * can't be had here). It answers as a device whose SIM and network give no one-tap login:
 * the environment is not available, pre-login and token requests fail with code 600004
 * (the code the app treats as "hide one-tap login"), and no token is ever issued. Like the SDK,
 * it answers later, posted to the main thread, never inside the call.
 */
public class PhoneNumberAuthHelper {

    /**
     * The failure answered to every request, as JSON like the SDK's own answers ("one-tap login
     * is not supported on this device").
     */
    static final String UNAVAILABLE =
            "{\"code\":\"600004\",\"msg\":\"当前设备不支持一键登录\"}";

    private static PhoneNumberAuthHelper instance;
    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        if (listener != null) {
            instance.listener = listener;
        }
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void accelerateLoginPage(int timeoutMs, PreLoginResultListener preLoginListener) {
        if (preLoginListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> preLoginListener.onTokenFailed("", UNAVAILABLE));
        }
    }

    public void getLoginToken(Context context, int timeoutMs) {
        TokenResultListener answer = listener;
        if (answer != null) {
            new Handler(Looper.getMainLooper()).post(() -> answer.onTokenFailed(UNAVAILABLE));
        }
    }

    public void quitLoginPage() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /** The SDK's log switch. */
    public static class Reporter {
        public void setLoggerEnable(boolean enable) {
        }
    }
}
