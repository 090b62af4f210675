/*
 * Response wrapper for a page of orders. A static nested Result holds the OrderBean list, an
 * FmPagination object and not_pay_num as text, and toString folds the inherited errorCode and
 * errorMsg into one line.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.audioPlayer.FmPagination;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean extends BaseResponseBean {

    /**
     * Pre-filled, so getResult stays non-null until setResult is called with null.
     */
    private Result result=new Result();


    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The parts are joined with no separators, and Result does not override toString. With an
        // errorCode of 0 and errorMsg ok, the output is
        // errorCode==0errorMsg==okSenicListBean{result=...Result@<hash>}.
        return "errorCode==" + errorCode +
                "errorMsg==" + errorMsg +
                "SenicListBean{" +
                "result=" + result +
                '}';
    }

    public static class Result implements Serializable {

        /**
         * Starts empty, so getOrder returns a list even when no order data was ever set.
         */
        private List<OrderBean> order = new ArrayList<>();
        private FmPagination pagination;
        private String not_pay_num;

        public String getNot_pay_num() {
            return not_pay_num;
        }

        public void setNot_pay_num(String not_pay_num) {
            this.not_pay_num = not_pay_num;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrders(List<OrderBean> order) {
            this.order = order;
        }

        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }


    }
}
