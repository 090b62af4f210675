package com.umeng.socialize.net.utils;

/** Stand-in for UMeng's Base64 helper (not served): standard Base64 on one line. */
public class Base64 {
    public static String encodeBase64String(byte[] data) {
        return data == null ? null : android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
