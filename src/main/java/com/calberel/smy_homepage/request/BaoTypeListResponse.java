/*
 * Wraps one reply that lists treasure types: result holds items, each a BaoTypeBean. Neither level
 * has a setter or a default, so result and items stay null when the reply leaves them out.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoTypeBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The treasure types (tags) of one page.
 */
public class BaoTypeListResponse extends BaseResponseBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<BaoTypeBean> items;

        public List<BaoTypeBean> getItems() {
            return items;
        }
    }
}
