/*
 * Wraps a list of home video items in a Serializable holder whose public list field can also be
 * reached through its getter and setter.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.HomeVideoBean;

import java.io.Serializable;
import java.util.List;

public class HomeVideoDTO implements Serializable {

    public List<HomeVideoBean> list;


    public List<HomeVideoBean> getList() {
        return list;
    }

    public void setList(List<HomeVideoBean> list) {
        this.list = list;
    }
}
