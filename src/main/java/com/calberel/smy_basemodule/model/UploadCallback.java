package com.calberel.smy_basemodule.model;

import java.util.List;

/**
 * What an H5 page asks to upload: file type (photo, audio, video), allowed extensions, how many files, where from, and the JS functions for the result and the progress.
 */
public class UploadCallback {
    private String type;
    private List<String> allow_exts;
    private int file_nums;
    private String source;
    private String callback;
    private String progressCallback;

    public String getType() {
        return type;
    }

    public List<String> getAllow_exts() {
        return allow_exts;
    }

    public void setAllow_exts(List<String> allow_exts) {
        this.allow_exts = allow_exts;
    }

    public int getFile_nums() {
        return file_nums;
    }

    public String getSource() {
        return source;
    }

    public String getCallback() {
        return callback;
    }

    public String getProgressCallback() {
        return progressCallback;
    }
}
