/*
 * Wraps a Result whose only value is activity_image_url. getResult() returns null until setResult
 * is called, so chaining getResult().getActivity_image_url() on an empty bean throws a
 * NullPointerException.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CheckLoginActResponse extends BaseEntity {
    private CheckLoginActResponse.Result result;

    public CheckLoginActResponse.Result getResult() {
        return result;
    }

    public void setResult(CheckLoginActResponse.Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        /**
         * Null until set; nothing here checks that it holds a valid address.
         */
        private String activity_image_url;

        public String getActivity_image_url() {
            return activity_image_url;
        }

        public void setActivity_image_url(String activity_image_url) {
            this.activity_image_url = activity_image_url;
        }
    }
}
