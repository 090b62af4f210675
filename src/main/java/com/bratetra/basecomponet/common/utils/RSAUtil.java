package com.bratetra.basecomponet.common.utils;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 padding) with the server's public key: requests are encrypted with it, and the
 * server's answers, encrypted with its private key, are opened with it. Failures give null.
 */
public class RSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** Reads a PEM public key ("-----BEGIN PUBLIC KEY-----" … Base64 …). */
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith("-----")) sb.append(line.trim());
            }
        }
        byte[] der = Base64.decode(sb.toString(), Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static byte[] encryptData(byte[] data, PublicKey publicKey) {
        return run(Cipher.ENCRYPT_MODE, data, publicKey);
    }

    public static byte[] decryptData(byte[] data, PublicKey publicKey) {
        return run(Cipher.DECRYPT_MODE, data, publicKey);
    }

    private static byte[] run(int mode, byte[] data, PublicKey key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
