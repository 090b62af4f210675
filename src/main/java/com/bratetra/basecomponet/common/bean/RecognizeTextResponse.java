/*
 * Wraps a reply whose Result holds a list of RecognizeResultBean entries and two tip strings, with
 * the rest of the reply inherited from BaseResponseBean.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RecognizeTextResponse extends BaseResponseBean {
    /**
     * Null until set, so reading scenic_list means checking getResult() first.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        /**
         * Null rather than empty until set; each element is a full RecognizeResultBean.
         */
        private List<RecognizeResultBean> scenic_list;
        private String tips1;
        private String tips2;

        public List<RecognizeResultBean> getScenic_list() {
            return scenic_list;
        }

        public void setScenic_list(List<RecognizeResultBean> scenic_list) {
            this.scenic_list = scenic_list;
        }

        public String getTips1() {
            return tips1;
        }

        public void setTips1(String tips1) {
            this.tips1 = tips1;
        }

        public String getTips2() {
            return tips2;
        }

        public void setTips2(String tips2) {
            this.tips2 = tips2;
        }
    }
}
