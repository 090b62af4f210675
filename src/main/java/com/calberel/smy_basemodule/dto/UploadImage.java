package com.calberel.smy_basemodule.dto;

/**
 * One file of the upload/upload reply: its public URL and the name the server saved it under.
 */
public class UploadImage {
    private String url;
    private String save_name;

    public String getUrl() {
        return url;
    }

    public String getSave_name() {
        return save_name;
    }
}
