/*
 * Groups five lists of Menu_list items: sort, cate, sub_cate, domestic and overseas. Unlike the
 * other entities, it is a plain class rather than a BaseEntity or Parcelable.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.ArrayList;
import java.util.List;

public class VideoMenuEntity {
    /**
     * Each list starts empty rather than null, so the getters return a usable list until a setter
     * replaces it with another value, including null.
     */
    private List<Menu_list> sort=new ArrayList<>();
    private List<Menu_list> cate=new ArrayList<>();
    private List<Menu_list> sub_cate=new ArrayList<>();
    private List<Menu_list> domestic=new ArrayList<>();
    private List<Menu_list> overseas=new ArrayList<>();

    public List<Menu_list> getSort() {
        return sort;
    }

    public void setSort(List<Menu_list> sort) {
        this.sort = sort;
    }

    /**
     * The Parent_cate pair reads and writes the cate field, and the Child_cate pair below uses
     * sub_cate.
     */
    public List<Menu_list> getParent_cate() {
        return cate;
    }

    public void setParent_cate(List<Menu_list> cate) {
        this.cate = cate;
    }

    public List<Menu_list> getChild_cate() {
        return sub_cate;
    }

    public void setChild_cate(List<Menu_list> sub_cate) {
        this.sub_cate = sub_cate;
    }

    public List<Menu_list> getDomestic() {
        return domestic;
    }

    public void setDomestic(List<Menu_list> domestic) {
        this.domestic = domestic;
    }

    public List<Menu_list> getOverseas() {
        return overseas;
    }

    public void setOverseas(List<Menu_list> overseas) {
        this.overseas = overseas;
    }
}
