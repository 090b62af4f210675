/*
 * Base for named key-value stores backed by MMKV. Each subclass supplies an ID and gets that
 * instance, or the default instance when the ID is empty. Subclasses read and write through the
 * protected mmkv handle. Any object can also be stored as Base64 text of its Java serialization
 * and read back.
 */
package com.bratetra.basecomponet.mmkv;

import android.text.TextUtils;
import android.util.Base64;

import com.calberel.smy_comlibrary.utils.JLog;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class BaseMMKV {

    protected MMKV mmkv;


    /**
     * Calls the abstract getMmapID during construction, before subclass fields are initialized.
     * The three stores below therefore return static final constants.
     */
    public BaseMMKV() {
        if (!TextUtils.isEmpty(getMmapID())) {
            mmkv = MMKV.mmkvWithID(getMmapID());
        } else {
            mmkv = MMKV.defaultMMKV();
        }
    }


    protected abstract String getMmapID();

    /**
     * 清除SP全部数据
     */
    public void clearAll() {
        // Clears only this store's instance; stores opened with other IDs keep their keys.
        if (mmkv != null) {
            mmkv.clearAll();
        }
    }

    /**
     * Returns null when the key is absent or when decoding or deserialization throws. Errors are
     * logged, not rethrown, so a missing key and a corrupt value look the same. Callers cast the
     * result to the stored type.
     */
    public Object getObject(String key) {
        Object object = null;
        try {
            String encoded = mmkv.decodeString(key);
            if (encoded == null) {
                return null;
            }
            final byte[] bytes = Base64.decode(encoded.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = new ObjectInputStream(bis);
            try {
                object = ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                JLog.e("MMKV", e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            JLog.e("MMKV", e.getMessage());
        }
        return object;
    }

    /**
     * Writes the object with Java serialization and stores the bytes as Base64 text under key;
     * getObject reverses both steps. A non-Serializable object makes writeObject throw, and that
     * error is logged.
     */
    public void saveObject(String key, Object object) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
            JLog.e("MMKV", e.getMessage());
        }
        final String encoded = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        mmkv.encode(key, encoded);
    }
}
