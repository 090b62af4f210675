package com.calberel.smy_basemodule.entity;

/**
 * Body of v1/buried/log (a click to log, optionally where it was shared to) and of v1/gold_tour/get_sign_count (the os).
 */
public class GoldLogRequest {
    private String os;
    private int click_type;
    private String click_content;
    private String share_to;

    public GoldLogRequest(String os) {
        this.os = os;
    }

    public GoldLogRequest(int click_type, String click_content) {
        this.click_type = click_type;
        this.click_content = click_content;
    }

    public GoldLogRequest(int click_type, String click_content, String share_to) {
        this(click_type, click_content);
        this.share_to = share_to;
    }
}
