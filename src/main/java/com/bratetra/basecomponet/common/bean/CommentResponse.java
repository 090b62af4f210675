/*
 * Reads the outcome of a comment operation. BaseResponseBean supplies the server's error code and
 * message, and the nested Result adds an operation message and status.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CommentResponse extends BaseResponseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private String op_msg;
        /**
         * The status is text, so compare it with equals; it is null until set.
         */
        private String op_status;

        public String getOp_msg() {
            return op_msg;
        }

        public void setOp_msg(String op_msg) {
            this.op_msg = op_msg;
        }

        public String getOp_status() {
            return op_status;
        }

        public void setOp_status(String op_status) {
            this.op_status = op_status;
        }
    }
}
