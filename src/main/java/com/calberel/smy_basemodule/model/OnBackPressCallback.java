package com.calberel.smy_basemodule.model;

/**
 * The JS function an H5 page registers to be told of the back key, and the reply sent to it.
 */
public class OnBackPressCallback {
    private String callback;
    private boolean success;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
