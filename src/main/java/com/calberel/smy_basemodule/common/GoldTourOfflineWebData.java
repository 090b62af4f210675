package com.calberel.smy_basemodule.common;

/**
 * Payload of the offline H5 bridge calls (the JS callback to answer and the course to look up), and the reply sent back.
 */
public class GoldTourOfflineWebData {
    private String callback;
    private String course_id;
    private String group_id;
    private String product_id;
    private boolean success;
    private String msg;

    public String getCallback() {
        return callback;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
