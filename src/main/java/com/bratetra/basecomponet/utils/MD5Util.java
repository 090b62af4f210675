/*
 * Hashes the UTF-8 bytes of the text with MD5 and returns the 32-character lower-case hex form.
 */
package com.bratetra.basecomponet.utils;

import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5Util {
    public static String MD5Encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // Masking with 0xff turns a negative byte into 0–255, so -1 formats as "ff".
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            // Checked errors, and a null text's NullPointerException, surface as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
