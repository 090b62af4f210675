/*
 * A plain holder for one page of a list: the paging numbers and the items, each read and written
 * through its own getter and setter with no checks between them.
 */
package com.calberel.smy_comlibrary.http.bean;

import java.util.List;

/**
 * One page of items with its paging fields, as {@link com.calberel.smy_comlibrary.http.RxHelper}
 * hands it on.
 */
public class Page<T> {

    private int currentPage;
    private int pageCount;
    private int pageSize;
    private int total;
    /**
     * Null until setData is called; the numeric fields start at 0.
     */
    private List<T> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
