package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CoursePayResponse extends BaseResponseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private Unifiedorder unifiedorder;

        public Unifiedorder getUnifiedorder() {
            return unifiedorder;
        }

        public void setUnifiedorder(Unifiedorder unifiedorder) {
            this.unifiedorder = unifiedorder;
        }

        public static class Unifiedorder extends BaseEntity {
            private String errorMsg;
            private String result;

            public String getErrorMsg() {
                return errorMsg;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }
    }
}
