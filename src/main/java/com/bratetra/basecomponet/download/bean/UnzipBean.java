/*
 * Holds three ints for one scenic: scenicId, current and total, each with a plain getter and
 * setter.
 */
package com.bratetra.basecomponet.download.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class UnzipBean extends BaseEntity {
    /**
     * Nothing keeps current within total. Code that turns the two into a fraction must handle
     * total being 0, which is its value until setTotal is called.
     */
    private int current;
    private int scenicId;
    private int total;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
