/*
 * Serializable holder for a single ScenicDetailBean, exposed through its getter and setter.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class TestBean implements Serializable{

    public ScenicDetailBean getScenic() {
        return scenic;
    }

    public void setScenic(ScenicDetailBean scenic) {
        this.scenic = scenic;
    }

    private ScenicDetailBean scenic;
}
