package com.calberel.project.utils;

import android.net.Uri;
import android.os.FileObserver;

import java.io.File;

/** Watches one folder and reports each file that an event of the mask names, as a file Uri. */
public class FileChangedObserver extends FileObserver {

    public interface IOnFileChangedListener {
        void onFileChanged(Uri uri);
    }

    private final String path;
    private IOnFileChangedListener listener;

    public FileChangedObserver(String path, int mask) {
        super(path, mask);
        this.path = path;
    }

    public void setFileChangedListener(IOnFileChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(int event, String name) {
        if (name != null && listener != null) {
            listener.onFileChanged(Uri.fromFile(new File(path, name)));
        }
    }
}
