package com.bratetra.basecomponet.common.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5) with Base64 text, under the app's key; des.DESUtil holds the same key and
 * only the encrypting half. The key is a deployment setting, the system property tourguide.deskey
 * (beside tourguide.host); without it the key is blank and both directions throw.
 */
public class DESUtil {
    private final byte[] desKey = System.getProperty("tourguide.deskey", "").getBytes();

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(desKey)));
        return cipher;
    }

    public String encrypt(String str) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(str.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public String decrypt(String str) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(str, Base64.DEFAULT)), "UTF-8");
    }
}
