/*
 * Serializable holder for a product listing: a list of GoldSay items plus a nested WhereParam that
 * carries filter options as three string arrays. Accessors read or replace fields directly, with
 * no checks or copying.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;
import java.util.List;

public class AllProductDTO implements Serializable {
    private List<GoldSay> list;
    WhereParam where_params;

    public List<GoldSay> getList() {
        return list;
    }

    public void setList(List<GoldSay> list) {
        this.list = list;
    }

    public WhereParam getWhere_params() {
        return where_params;
    }

    public void setWhere_params(WhereParam where_params) {
        this.where_params = where_params;
    }


    /**
     * This is a non-static inner class, so creating a WhereParam needs an enclosing AllProductDTO
     * instance, and each one stays tied to that instance.
     */
    public class WhereParam implements Serializable{
        /**
         * The arrays are stored and returned as given, so a caller that changes an array it got
         * back also changes this object's state.
         */
        String[]  in_china;
        String[]  out_china;
        String[]  sort;

        public String[] getIn_china() {
            return in_china;
        }

        public void setIn_china(String[] in_china) {
            this.in_china = in_china;
        }

        public String[] getOut_china() {
            return out_china;
        }

        public void setOut_china(String[] out_china) {
            this.out_china = out_china;
        }

        public String[] getSort() {
            return sort;
        }

        public void setSort(String[] sort) {
            this.sort = sort;
        }
    }
}
