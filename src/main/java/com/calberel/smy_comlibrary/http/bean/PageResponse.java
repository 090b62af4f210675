/*
 * Models a paged JSON reply: the outer fields carry the status code, the message and one page of
 * items, and PageInfo says where that page sits among all results. The outer class has only
 * getters and no constructor that sets anything, so its fields stay 0 or null unless a reflective
 * reader such as Gson fills them.
 */
package com.calberel.smy_comlibrary.http.bean;

import java.util.List;

/**
 * A paged reply: the envelope of {@link Response} with a list as data and the paging fields.
 */
public class PageResponse<T> {

    private int code;
    private String msg;
    private List<T> data;
    /**
     * Null when the reply has no paging object, so check it before reading page numbers.
     */
    private PageInfo pageInfo;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public static class PageInfo {
        private int curPage;
        private int pageCount;
        private int pageSize;
        private int total;

        public int getCurPage() {
            return curPage;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
