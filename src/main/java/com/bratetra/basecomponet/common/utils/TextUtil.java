package com.bratetra.basecomponet.common.utils;

import android.net.Uri;

import java.util.Map;

/**
 * Text helpers for request parameters.
 */
public class TextUtil {
    /** "k1=v1&k2=v2", each value URL-encoded; a null value is sent empty. */
    public static String mapToString(Map<String, ?> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : map.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            Object v = e.getValue();
            sb.append(Uri.encode(e.getKey())).append('=').append(v == null ? "" : Uri.encode(String.valueOf(v)));
        }
        return sb.toString();
    }
}
