/*
 * Stores BaoBean lists in three groups of fields. The first is a date with a gone flag and a
 * BaoBean list. The second is a data/year pair with a list of Data_list month entries, each
 * carrying its own gone flag and BaoBean list. The third is a separate data_lists list. The class
 * only holds values through getters and setters and has no logic of its own.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaoListDataBean implements Serializable  {
    String date;



    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isGONE() {
        return isGONE;
    }

    public void setGONE(boolean GONE) {
        isGONE = GONE;
    }

    public List<BaoBean> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<BaoBean> date_list) {
        this.date_list = date_list;
    }

    /**
     * isGONE is read by isGONE() and written by setGONE(). date_list starts null, as do data_list
     * and every string field.
     */
    boolean isGONE;
    List<BaoBean> date_list;

    String data;
    String year;
    List<Data_list> data_list;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<Data_list> getData_list() {
        return data_list;
    }

    public void setData_list(List<Data_list> data_list) {
        this.data_list = data_list;
    }

    public List<BaoBean> getData_lists() {
        return data_lists;
    }

    public void setData_lists(List<BaoBean> data_lists) {
        this.data_lists = data_lists;
    }

    /**
     * Unlike the other lists, data_lists starts as an empty ArrayList, so getData_lists() is
     * non-null until setData_lists(null) is called.
     */
    private List<BaoBean> data_lists =  new ArrayList<>();


    /**
     * Data_list is a non-static inner class, so creating one needs an enclosing BaoListDataBean
     * instance.
     */
    public class Data_list {
        public boolean isGONE() {
            return isGONE;
        }

        public void setGONE(boolean GONE) {
            isGONE = GONE;
        }

        boolean isGONE;
        String mon;

        public String getMon() {
            return mon;
        }

        public void setMon(String mon) {
            this.mon = mon;
        }

        private List<BaoBean> list;

        public List<BaoBean> getList() {
            return list;
        }

        public void setList(List<BaoBean> list) {
            this.list = list;
        }
    }
}
