/*
 * Reads a course payment reply as nested layers: the outer response, which carries
 * BaseResponseBean's error code and message, holds a Result. That Result holds a Unifiedorder with
 * its own errorMsg, which in turn holds a PrepayResult. Callers walk
 * getResult().getUnifiedorder().getResult().getPrepay_info(), and any layer is null when never
 * set.
 */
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
            /**
             * Separate from the outer response's error message; no code here links the two.
             */
            private String errorMsg;
            private PrepayResult result;

            public String getErrorMsg() {
                return errorMsg;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public PrepayResult getResult() {
                return result;
            }

            public void setResult(PrepayResult result) {
                this.result = result;
            }

            /**
             * What the payment sheet needs.
             */
            public static class PrepayResult extends BaseEntity {
                /**
                 * No setter or constructor assigns it, so outside code cannot fill it except by
                 * reflection, and until then the getter returns null.
                 */
                private PrePayInfo prepay_info;

                public PrePayInfo getPrepay_info() {
                    return prepay_info;
                }
            }
        }
    }
}
