package com.calberel.smy_basemodule.dto;

/**
 * One sort tab of the scenic comment list: its label, count, the order_type value it requests
 * and whether it is the selected one.
 */
public class OrderTypeBean {
    private String name;
    private int count;
    private Integer value;
    private boolean ischeck;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public Integer getValue() {
        return value;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    /** The same flag for callers that read it as the property ischeck. */
    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
