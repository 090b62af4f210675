/*
 * Maps one page of the wallet's record list: items, each with a note, a time, a money string and
 * an action code, plus pagination giving the page number and size. The fields have no setters or
 * defaults, so absent lists read null and absent ints read 0.
 */
package com.calberel.smy_user.dto;

import java.util.List;

/**
 * One page of recharge/log_list: the wallet's credits and debits.
 */
public class RechargeRecordDto {
    private List<Item> items;
    private Pagination pagination;

    public List<Item> getItems() { return items; }
    public Pagination getPagination() { return pagination; }

    public static class Item {
        private String note;
        private String create_time;
        private String money;
        /** 1 is a credit, anything else a debit */
        private int action;

        public String getNote() { return note; }
        public String getCreate_time() { return create_time; }
        public String getMoney() { return money; }
        public int getAction() { return action; }
    }

    public static class Pagination {
        private int page;
        private int size;

        public int getPage() { return page; }
        public int getSize() { return size; }
    }
}
