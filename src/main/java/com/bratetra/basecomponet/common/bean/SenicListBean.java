package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class SenicListBean extends BaseResponseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * One page of the scenic list.
     */
    public static class Result extends BaseEntity {
        private List<ScenicBean> scenics;

        public List<ScenicBean> getScenics() {
            return scenics;
        }

        public void setScenics(List<ScenicBean> scenics) {
            this.scenics = scenics;
        }
    }
}
