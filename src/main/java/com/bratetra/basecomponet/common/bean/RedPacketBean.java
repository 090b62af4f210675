/*
 * Holds a Result with two strings, is_product_miniprogram and msg; it extends BaseEntity directly,
 * not BaseResponseBean as RecognizeTextResponse does.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RedPacketBean extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        /**
         * A String rather than a boolean, so callers compare its text to decide anything from it.
         */
        private String is_product_miniprogram;
        private String msg;

        public String getIs_product_miniprogram() {
            return is_product_miniprogram;
        }

        public void setIs_product_miniprogram(String is_product_miniprogram) {
            this.is_product_miniprogram = is_product_miniprogram;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
