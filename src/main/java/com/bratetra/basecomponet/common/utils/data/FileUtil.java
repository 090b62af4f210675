/*
 * Builds the app's file paths under per-type folders from externalDir, checks whether downloaded
 * content exists, and reads, writes, deletes and downloads files. Every path helper rebuilds its
 * path on each call; only AR_FOLDER is fixed when the class loads. Write and save failures are
 * logged through XLog and the partial file is removed. Reading returns null on failure, and
 * download throws.
 */
package com.bratetra.basecomponet.common.utils.data;

import android.content.Context;
import android.graphics.Bitmap;

import com.bratetra.basecomponet.BaseComponetContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The app's files: unpacked scenic packages (external "scenics"/scenic/&lt;id&gt;/&lt;id&gt;.json),
 * downloaded FM audio (external "fm"/&lt;album&gt;/&lt;audio&gt;/&lt;file&gt;) with the album JSON, AR
 * packages, saved pictures, and plain read, write, delete and download of files.
 */
public class FileUtil {
    /**
     * Computed once when the class loads. If the application isn't set by then, externalDir
     * returns an empty string and this stays "/".
     */
    public static String AR_FOLDER = externalDir("ar") + "/";

    private static String externalDir(String type) {
        Context context = BaseComponetContext.getApplication();
        // Without an application the folder is the empty string, so paths start at the filesystem
        // root; for example, checkFile(5) then looks for /scenic/5/5.json.
        if (context == null) return "";
        File dir = context.getExternalFilesDir(type);
        // getExternalFilesDir returns null when external storage is unavailable, so a folder of
        // the same type under internal storage is used instead.
        if (dir == null) dir = new File(context.getFilesDir(), type);
        return dir.getAbsolutePath();
    }

    /** True when the scenic's package is downloaded and unpacked. */
    public static boolean checkFile(int scenicId) {
        // For scenic 12 this tests only whether <scenics>/scenic/12/12.json exists.
        return new File(externalDir("scenics") + "/scenic/" + scenicId + "/" + scenicId + ".json").exists();
    }

    public static String getAlbumPath(int albumId) {
        return externalDir("fm") + "/" + albumId + "/";
    }

    public static boolean checkAlbum(int albumId) {
        return new File(getAlbumPath(albumId) + "albumDetail" + albumId + ".json").exists();
    }

    public static String getAudioFolder(int albumId, int audioId) {
        return getAlbumPath(albumId) + audioId;
    }

    public static String getAudioPath(int albumId, int audioId, String url) {
        // The file name is the URL's last segment, so a URL ending in /audio/7.mp3 gives 7.mp3. A
        // URL with no slash is used whole, because lastIndexOf returns -1 and the substring then
        // starts at 0.
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        return getAudioFolder(albumId, audioId) + "/" + name;
    }

    public static boolean checkAudio(int albumId, int audioId, String url) {
        if (url == null || url.isEmpty()) return false;
        return new File(getAudioPath(albumId, audioId, url)).isFile();
    }

    public static String getCameraImageFolder() {
        String dir = externalDir("images") + "/";
        // The folder is created on each call so callers can write into it straight away; mkdirs
        // does nothing if it already exists.
        new File(dir).mkdirs();
        return dir;
    }

    public static String getDownImgPath() {
        return getCameraImageFolder() + "down_" + System.currentTimeMillis() + ".png";
    }

    public static String getShareImgPath() {
        return getCameraImageFolder() + "share_" + System.currentTimeMillis() + ".png";
    }

    public static void writeFile(String dir, String name, String text) {
        File folder = new File(dir);
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write((text == null ? "" : text).getBytes("UTF-8"));
        } catch (IOException e) {
            XLog.e("FileUtil", "writeFile " + name + ": " + e);
            // Removes the partly written file so a later read does not find truncated text.
            new File(folder, name).delete();
        }
    }

    public static String readString(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            XLog.e("FileUtil", "readString " + file + ": " + e);
            return null;
        }
    }

    /** Deletes a file or a folder with all it holds. */
    public static void delete(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            // Folders are emptied depth first, because File.delete can't remove a folder that
            // still has contents. listFiles returns null for a plain file, which ends the
            // recursion.
            for (File child : children) delete(child);
        }
        file.delete();
    }

    public static void deleteFile(String path) {
        if (path != null) delete(new File(path));
    }

    public static void saveBitmap(Bitmap bitmap, int quality, String dir, String name) {
        if (bitmap == null) return;
        new File(dir).mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            XLog.e("FileUtil", "saveBitmap " + name + ": " + e);
            new File(dir, name).delete();
        }
    }

    /** Downloads url into dir/name, on the calling thread. */
    public static void download(String url, String dir, String name) throws IOException {
        new File(dir).mkdirs();
        File dest = new File(dir, name);
        // The body goes into a .part file that is renamed to dest only after the whole copy
        // succeeds, so dest never holds a partial download.
        File part = new File(dir, name + ".part");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            copy(in, out);
        } finally {
            // Runs even when opening or copying throws, after try-with-resources has closed both
            // streams.
            conn.disconnect();
        }
        if (!part.renameTo(dest)) throw new IOException("cannot move " + part + " to " + dest);
    }

    /**
     * Copies in 8 KB chunks until read returns no more bytes at the end of the stream.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }
}
