/*
 * Detects new screenshots through three sources: FileObservers on the Pictures/Screenshots and
 * DCIM/Screenshots folders of external storage, plus a MediaObserver. Every source funnels into
 * onScreenShotResult. That method drops a path whose file name equals the last one reported and
 * otherwise passes the full path to the registered OnResultListener. Create the monitor, set the
 * listener, then call start(); stop() shuts all three sources down. A screenshot seen by several
 * sources in a row therefore reaches the listener once.
 */
package com.calberel.project.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;

/**
 * 功能描述 截屏监听
 */

public class ScreenShotMonitor {

    private static final String PICTURE_PATH = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/Screenshots/";
    private static final String DCIM_PATH = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DCIM + "/Screenshots/";

    /**
     * Only the most recent name is kept, so a name is delivered again if a different file was
     * reported in between.
     */
    private String oldScreenshotName = "";
    /**
     * Guards the MediaObserver so that repeated start() or stop() calls register or unregister it
     * only once.
     */
    private boolean isHasScreenShotListener = false;
    private OnResultListener onResultListener;

    //数据库监听
    private MediaObserver mediaObserver;
    //fileObserver监听
    private FileChangedObserver pictureScreenshotObserver;
    private FileChangedObserver dcimScreenshotObserver;
    private FileChangedObserver.IOnFileChangedListener pictureScreenshotChangedListener;
    private FileChangedObserver.IOnFileChangedListener dcimScreenshotChangedListener;

    public interface OnResultListener {
        void onResult(String path);
    }

    public ScreenShotMonitor(Context context) {
        initFileChangeObserver();
        mediaObserver = MediaObserver.newInstance(context);
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    private void initFileChangeObserver() {
        pictureScreenshotObserver = new FileChangedObserver(PICTURE_PATH, FileObserver.CLOSE_WRITE);
        pictureScreenshotChangedListener = new FileChangedObserver.IOnFileChangedListener() {
            @Override
            public void onFileChanged(Uri uri) {
                Log.i("TAG", "pictureScreenshotChangedListener 截图 Uri = " + uri.getPath());
                onScreenShotResult(uri.getPath());
            }
        };
        pictureScreenshotObserver.setFileChangedListener(pictureScreenshotChangedListener);

        dcimScreenshotObserver = new FileChangedObserver(DCIM_PATH, FileObserver.CLOSE_WRITE);
        dcimScreenshotChangedListener = new FileChangedObserver.IOnFileChangedListener() {
            @Override
            public void onFileChanged(Uri uri) {
                Log.i("TAG", "dcimScreenshotChangedListener 截图 Uri = " + uri.getPath());
                onScreenShotResult(uri.getPath());
            }
        };
        dcimScreenshotObserver.setFileChangedListener(dcimScreenshotChangedListener);
    }

    private void startScreenShotListen() {
        // With a null mediaObserver, only the two folder observers run.
        if (!isHasScreenShotListener && mediaObserver != null) {
            mediaObserver.setListener(new MediaObserver.OnScreenShotListener() {
                @Override
                public void onShot(String path) {
                    Log.d("TAG", "MediaObserver监听 -> onShot: 获得截图路径：" + path);
                    onScreenShotResult(path);
                }
            });
            mediaObserver.startListen();
            isHasScreenShotListener = true;
        }
    }

    private void stopScreenShotListen() {
        if (isHasScreenShotListener && mediaObserver != null) {
            mediaObserver.stopListen();
            isHasScreenShotListener = false;
        }
    }

    /**
     * 开始监听截屏
     */
    public void start() {
        pictureScreenshotObserver.startWatching();
        dcimScreenshotObserver.startWatching();
        startScreenShotListen();
    }

    /**
     * 停止监听截屏
     */
    public void stop() {
        pictureScreenshotObserver.stopWatching();
        dcimScreenshotObserver.stopWatching();
        stopScreenShotListen();
    }

    /**
     * Synchronized because FileObserver events arrive on their own thread, and the check-then-set
     * of oldScreenshotName must not interleave between sources.
     */
    synchronized private void onScreenShotResult(String imagePath) {
        //防止onShot回调多次
        if (getScreenshotName(imagePath).equals(oldScreenshotName)) {
            return;
        }
        oldScreenshotName = getScreenshotName(imagePath);
        if (onResultListener != null) {
            onResultListener.onResult(imagePath);
        }
    }

    private String getScreenshotName(String path) {
        // Takes the text after the last slash, so /a/b/c.png gives c.png. A path without a slash
        // is returned whole, because lastIndexOf gives -1 and adding 1 makes 0. A null path throws
        // NullPointerException.
        return path.substring(path.lastIndexOf("/") + 1);
    }
}
