/*
 * Encrypts strings with single DES in ECB mode with PKCS5 padding and returns Base64 text. The key
 * bytes are read once in the constructor, and each encrypt call builds a fresh key and cipher from
 * them.
 */
package des;

import com.umeng.socialize.net.utils.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtil {

    // 密钥: the system property tourguide.deskey, as in basecomponet's DESUtil
    private byte[] desKey;

    public DESUtil() {
        desKey = System.getProperty("tourguide.deskey", "").getBytes();
    }

    private byte[] desEncrypt(byte[] plainText) throws Exception {
        SecureRandom sr = new SecureRandom();
        byte rawKeyData[] = desKey;
        // DESKeySpec uses only the first 8 key bytes and throws InvalidKeyException if fewer are
        // supplied.
        DESKeySpec dks = new DESKeySpec(rawKeyData);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");//需要接一个数据补齐模式
        cipher.init(Cipher.ENCRYPT_MODE, key, sr);
        // PKCS5 padding always adds 1 to 8 bytes, so 5 input bytes give 8 output bytes and 8 give
        // 16.
        return cipher.doFinal(plainText);
    }


    public String encrypt(String str) throws Exception {
        // getBytes uses the platform default charset, so the same string can encrypt differently
        // across platforms.
        byte[] src = str.getBytes();
        //先加密，再做base64变换。
        byte[] encryString = desEncrypt(src);
        return base64Encode(encryString);
    }


    private String base64Encode(byte[] buffer) {
        if (buffer == null) {
            return null;
        }
        return Base64.encodeBase64String(buffer);
    }
}
