package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A month page of paintings or treasures: the groups by date (data, or treasure_list for the
 * treasure lists) and date, the month that the next page asks for.
 */
public class BaoListResponse extends BaseResponseBean implements Serializable {
    /**
     * Starts non-null with an empty data list, so the screens that wrap a painting page into one
     * group can add to it.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private String date;
        private List<BaoListDataBean> data = new ArrayList<>();
        private List<BaoListDataBean> treasure_list;

        public String getDate() {
            return date;
        }

        public List<BaoListDataBean> getData() {
            return data;
        }

        public List<BaoListDataBean> getTreasure_list() {
            return treasure_list;
        }
    }
}
