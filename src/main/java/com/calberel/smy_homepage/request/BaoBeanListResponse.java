/*
 * Models a response that extends BaseResponseBean and carries a nested Result holding two BaoBean
 * lists, data and treasure_detail, plus an inner Date type that groups a date string, a gone flag
 * and its own BaoBean list. getResult() returns a Result created with the object, so it stays
 * non-null unless setResult(null) is called.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class BaoBeanListResponse extends BaseResponseBean implements Serializable {


    private Result result=new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable{
        /**
         * Both lists start null, so readers must check before iterating.
         */
        private List<BaoBean> data;
        private List<BaoBean> treasure_detail;

        public List<BaoBean> getData() {
            return data;
        }

        public void setData(List<BaoBean> data) {
            this.data = data;
        }

        public List<BaoBean> getTreasure_detail() {
            return treasure_detail;
        }

        public void setTreasure_detail(List<BaoBean> treasure_detail) {
            this.treasure_detail = treasure_detail;
        }
    }

    /**
     * Date is a non-static inner class, so building one needs an enclosing BaoBeanListResponse
     * instance, and unlike Result it is not declared Serializable.
     */
    public class Date {

        public boolean isGONE() {
            return isGONE;
        }

        public void setGONE(boolean GONE) {
            isGONE = GONE;
        }

        boolean isGONE;
        String date;
        private List<BaoBean> date_list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<BaoBean> getDate_list() {
            return date_list;
        }

        public void setDate_list(List<BaoBean> date_list) {
            this.date_list = date_list;
        }
    }

}
