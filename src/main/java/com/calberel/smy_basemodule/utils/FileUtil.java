package com.calberel.smy_basemodule.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Files of the H5 and course downloads: the picture folder that saved images go to, fetching a
 * URL into a file, reading a text file and deleting folders.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * The public pictures folder, ending with a separator.
     */
    public static String getDownPicFoler() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator;
    }

    /**
     * A new image file path in the pictures folder.
     */
    public static String getDownImgPath() {
        return getDownPicFoler() + System.currentTimeMillis() + ".png";
    }

    /**
     * Fetches url into dir/name, creating dir; blocks, so callers run it off the main thread.
     */
    public static void download(String url, String dir, String name) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(folder, name))) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The whole file as UTF-8 text, or null when it can't be read.
     */
    public static String readString(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static void deleteFile(File file) {
        delete(file);
    }
}
