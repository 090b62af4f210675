package com.calberel.smy_basemodule.dto;

/**
 * Reply of upload/big_file_upload: errorCode 1 is success, else errorMsg tells why.
 */
public class UploadResource {
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
