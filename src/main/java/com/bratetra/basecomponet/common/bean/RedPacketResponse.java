/*
 * Holds a Result of five strings, two image URLs, a code, an interval and a title, stored as set;
 * RedPacketResponse.Result in the field and accessors is the nested class below.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RedPacketResponse extends BaseEntity {
    private RedPacketResponse.Result result;

    public RedPacketResponse.Result getResult() {
        return result;
    }

    public void setResult(RedPacketResponse.Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private String activity_image_url;
        /**
         * activity_image_url and activity_img_url are separate fields, and setting one leaves the
         * other untouched, so a caller reading only one can get null while the other holds a
         * value.
         */
        private String activity_img_url;
        private String code;
        /**
         * A String, so any timing use has to parse it; no unit is recorded here.
         */
        private String interval;
        private String title;

        public String getActivity_image_url() {
            return activity_image_url;
        }

        public void setActivity_image_url(String activity_image_url) {
            this.activity_image_url = activity_image_url;
        }

        public String getActivity_img_url() {
            return activity_img_url;
        }

        public void setActivity_img_url(String activity_img_url) {
            this.activity_img_url = activity_img_url;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
