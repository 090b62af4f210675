package com.calberel.host;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Host part (Robolectric shadow) standing in for MMKV's native store (com.tencent:mmkv 1.3.14:
 * its JNI library can't load on the JVM). Values are kept for real, in memory, in one map per
 * store id (the default store has its own), for as long as the test runs; every MMKV object of
 * the same id sees the same values. As with MMKV, a store can be opened only after
 * initialize(), and reading a key that holds another type gives the default. Only what the app
 * calls is here: initialize, defaultMMKV, mmkvWithID, encode/decode of boolean, int and String,
 * clearAll. MMKVResetPlugin empties the stores before each test, so each test starts as a
 * fresh install.
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, Map<String, Object>> STORES = new HashMap<>();
    private static String rootDir;

    private Map<String, Object> values;

    /**
     * Empties every store and forgets the initialisation (called by MMKVResetPlugin). The stores
     * are emptied in place: the app's MMKV singletons (ScenicMMKV, MainMMKV) keep theirs.
     */
    public static void reset() {
        synchronized (STORES) {
            for (Map<String, Object> store : STORES.values()) {
                store.clear();
            }
            rootDir = null;
        }
    }

    @Implementation
    protected static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        return open(DEFAULT_ID);
    }

    @Implementation
    protected static MMKV mmkvWithID(String mmapID) {
        return open(mmapID);
    }

    private static MMKV open(String id) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, (long) id.hashCode()));
        ShadowMMKV shadow = Shadow.extract(kv);
        synchronized (STORES) {
            Map<String, Object> store = STORES.get(id);
            if (store == null) {
                store = new HashMap<>();
                STORES.put(id, store);
            }
            shadow.values = store;
        }
        return kv;
    }

    private Object get(String key) {
        synchronized (STORES) {
            return values.get(key);
        }
    }

    private boolean put(String key, Object value) {
        synchronized (STORES) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }
        return true;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, int value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, String value) {
        return put(key, value);
    }

    @Implementation
    protected boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @Implementation
    protected int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    @Implementation
    protected String decodeString(String key) {
        return decodeString(key, null);
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    @Implementation
    protected void clearAll() {
        synchronized (STORES) {
            values.clear();
        }
    }
}
