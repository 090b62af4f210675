package com.calberel.smy_basemodule.dto;

/**
 * Progress of an H5 upload, sent to the page as JSON.
 */
public class UploadProgress {
    private Long total_bytes;
    private Long uploaded_bytes;

    public void setTotal_bytes(Long total_bytes) {
        this.total_bytes = total_bytes;
    }

    public void setUploaded_bytes(Long uploaded_bytes) {
        this.uploaded_bytes = uploaded_bytes;
    }
}
