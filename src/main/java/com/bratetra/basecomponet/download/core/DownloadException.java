package com.bratetra.basecomponet.download.core;

/**
 * Ends a download task: the error code is the task status it ends in (paused, canceled, failed
 * or silence), the handle code tells why (the task's numbers), the message is free text.
 */
public class DownloadException extends Exception {
    private final int errorCode;
    private final int handleCode;
    private final String errorMessage;

    public DownloadException(int status, int handleCode) {
        super("download ended with status " + status + ", reason " + handleCode);
        this.errorCode = status;
        this.handleCode = handleCode;
        this.errorMessage = getMessage();
    }

    public DownloadException(int status, String msg) {
        super(msg);
        this.errorCode = status;
        this.handleCode = 0;
        this.errorMessage = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getHandleCode() {
        return handleCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
