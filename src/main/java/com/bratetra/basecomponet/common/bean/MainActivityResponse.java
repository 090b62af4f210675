/*
 * Maps a reply whose result gives an activity image URL, a link url and an int interval, read
 * through getResult() and then the nested getters.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class MainActivityResponse extends BaseEntity {
    /**
     * Null when the reply has no result, so callers must check it before reading the nested
     * fields.
     */
    private MainActivityResponse.Result result;

    public MainActivityResponse.Result getResult() {
        return result;
    }

    public void setResult(MainActivityResponse.Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private String activity_img_url;
        /**
         * 0 when absent; no unit or range is enforced here.
         */
        private int interval;
        private String url;

        public String getActivity_img_url() {
            return activity_img_url;
        }

        public void setActivity_img_url(String activity_img_url) {
            this.activity_img_url = activity_img_url;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
