package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;

/**
 * A page of the "all" painting or treasure list: one group of items (data) and the date of the
 * page.
 */
public class BaoAllListResponse extends BaseResponseBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private BaoListDataBean data;
        private String date;

        public BaoListDataBean getData() {
            return data;
        }

        public String getDate() {
            return date;
        }
    }
}
