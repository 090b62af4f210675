/*
 * A disk cache that writes each value to its own file. The file starts with an 8-byte expiry time,
 * followed by the payload bytes. put serializes an object or PNG-encodes a bitmap, then hands the
 * bytes to write, which stores the file and calls trim. trim deletes the least recently modified
 * files until both the size and count limits hold. read checks the expiry before returning bytes
 * and deletes expired files on the spot. One static instance is shared: the configuring get must
 * come before the plain get, or the default folder and limits are used.
 */
package com.bratetra.basecomponet.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bratetra.basecomponet.BaseComponetContext;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A small disk cache of objects and bitmaps, one file per key, each with an expiry time. The
 * app configures it once with a folder and limits (get(dir, maxSize, maxCount)); later get()
 * returns that cache. When the limits are passed, the least recently written files go first.
 */
public class ACache {
    /**
     * The shared cache. It is replaced only when get is called with a different folder.
     */
    private static ACache instance;
    private final File dir;
    private final long maxSize;
    private final int maxCount;

    private ACache(File dir, long maxSize, int maxCount) {
        this.dir = dir;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        dir.mkdirs();
    }

    public static synchronized ACache get(File dir, long maxSize, int maxCount) {
        // Calling again with the same folder keeps the first call's limits; the new maxSize and
        // maxCount are ignored.
        if (instance == null || !instance.dir.equals(dir)) instance = new ACache(dir, maxSize, maxCount);
        return instance;
    }

    public static synchronized ACache get() {
        if (instance == null) {
            // The default is 50 MB under the app cache folder, with no practical file-count limit.
            instance = new ACache(new File(BaseComponetContext.getApplication().getCacheDir(), "ACache"), 50L * 1024 * 1024, Integer.MAX_VALUE);
        }
        return instance;
    }

    private File file(String key) {
        // The key itself is not stored. The file name is its hashCode and length, so "ab" maps to
        // "3105_2".
        return new File(dir, String.valueOf(key.hashCode()) + "_" + key.length());
    }

    /** Keeps value for saveTime seconds. */
    public void put(String key, Serializable value, int saveTime) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // If serialization fails, nothing is written and any earlier value for the key stays.
            return;
        }
        write(key, bytes.toByteArray(), saveTime);
    }

    /** Keeps the bitmap (as PNG) for saveTime seconds. */
    public void put(String key, Bitmap bitmap, int saveTime) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        write(key, bytes.toByteArray(), saveTime);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new java.io.ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public Bitmap getAsBitmap(String key) {
        byte[] data = read(key);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private synchronized void write(String key, byte[] data, int saveTime) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            // The header holds absolute expiry millis; a saveTime of 60 stores now + 60000. The
            // long multiply keeps large second counts from overflowing int.
            out.writeLong(System.currentTimeMillis() + saveTime * 1000L);
            out.write(data);
        } catch (IOException e) {
            return;
        }
        // Limits are enforced right after each successful write, which can delete the file just
        // written if it alone exceeds maxSize.
        trim();
    }

    private synchronized byte[] read(String key) {
        File f = file(key);
        if (!f.isFile()) return null;
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            long expires = in.readLong();
            // An expired entry is removed on read, so expired files linger only until they are
            // read or trimmed.
            if (System.currentTimeMillis() > expires) {
                in.close();
                f.delete();
                return null;
            }
            // The payload is everything after the 8-byte expiry header.
            byte[] data = new byte[(int) f.length() - 8];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    private void trim() {
        File[] files = dir.listFiles();
        if (files == null) return;
        // Sorting ascending by modification time puts the oldest writes first, so they are deleted
        // first.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) size += f.length();
        int count = files.length;
        // Deletion stops as soon as both limits are met. With maxCount 3 and five files, the two
        // oldest are removed.
        for (int i = 0; i < files.length && (size > maxSize || count > maxCount); i++) {
            size -= files[i].length();
            count--;
            files[i].delete();
        }
    }
}
