/*
 * A content observer on the external image store that looks for screenshots. startListen records a
 * start time and registers; stopListen unregisters. On each change, the newest image row is read.
 * Its path is reported once, and only if the image was added after listening started and its
 * lower-cased path contains one of the keywords. Callbacks run on the main thread, because the
 * observer's handler uses the main looper.
 */
package com.calberel.project.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the media store's images and reports a new image whose path names a screenshot
 * folder or file.
 */
public class MediaObserver extends ContentObserver {

    public interface OnScreenShotListener {
        void onShot(String path);
    }

    /**
     * Matched as substrings of the lower-cased path, so folder names count as well as file names.
     * The last two entries are Chinese words, unaffected by lower-casing.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screencap", "截屏", "截图"};

    private final Context context;
    private OnScreenShotListener listener;
    /**
     * Kept in seconds because DATE_ADDED is compared against it in seconds.
     */
    private long startSeconds;
    private String lastPath;

    private MediaObserver(Context context) {
        super(new Handler(Looper.getMainLooper()));
        // The application context is held so the observer does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public static MediaObserver newInstance(Context context) {
        return new MediaObserver(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // Images added before this moment are ignored even if the store reports them later.
        startSeconds = System.currentTimeMillis() / 1000;
        // notifyForDescendants is true, so changes to individual image rows also trigger onChange.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
    }

    public void stopListen() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        String path = latestImagePath();
        // lastPath suppresses repeat reports when the store fires several changes for the same
        // image. A path that is not a screenshot does not update it.
        if (path != null && !path.equals(lastPath) && listener != null && isScreenshot(path)) {
            lastPath = path;
            listener.onShot(path);
        }
    }

    private String latestImagePath() {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // Only the newest row is checked. It yields a path only when it was added at or after
            // startSeconds; otherwise the result is null.
            return cursor != null && cursor.moveToFirst() && cursor.getLong(1) >= startSeconds ? cursor.getString(0) : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static boolean isScreenshot(String path) {
        String lower = path.toLowerCase();
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
