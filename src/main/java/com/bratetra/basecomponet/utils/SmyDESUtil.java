package com.bratetra.basecomponet.utils;

/**
 * Stand-in: the app decrypts strings hidden in its own sources (Commons.kt, via DescKt) with
 * this; those stay hidden here, so it decodes nothing and always throws, and the callers fall
 * back to an empty value.
 */
public class SmyDESUtil {
    public static String desDecrypt(String text, String key) throws Exception {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
