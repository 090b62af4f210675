/*
 * Unwraps three levels: the response's result holds scenic_info, which holds its own result typed
 * GuiderBean. Reaching the guide data means calling getResult().getScenic_info().getResult(), with
 * a null check at each step.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class SpotDetailResponse extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private Scenic_info scenic_info;

        public Scenic_info getScenic_info() {
            return scenic_info;
        }

        public void setScenic_info(Scenic_info scenic_info) {
            this.scenic_info = scenic_info;
        }

        /**
         * Scenic_info only wraps a GuiderBean under the key result, so the name result appears at
         * two depths.
         */
        public static class Scenic_info extends BaseEntity {
            private GuiderBean result;

            public GuiderBean getResult() {
                return result;
            }

            public void setResult(GuiderBean result) {
                this.result = result;
            }
        }
    }
}
