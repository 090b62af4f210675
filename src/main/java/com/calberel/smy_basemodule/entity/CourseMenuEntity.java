/*
 * Holds three lists of Menu_list entries as a plain object, without BaseEntity or Parcelable
 * support.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.ArrayList;
import java.util.List;

public class CourseMenuEntity {
    /**
     * All three lists start empty, so the getters return non-null values until a setter is handed
     * null. Setters replace the list reference rather than copying into it.
     */
    private List<Menu_list> sort = new ArrayList<>();
    private List<Menu_list> parent_cate = new ArrayList<>();
    private List<Menu_list> child_cate = new ArrayList<>();

    public List<Menu_list> getSort() {
        return sort;
    }

    public void setSort(List<Menu_list> sort) {
        this.sort = sort;
    }

    public List<Menu_list> getParent_cate() {
        return parent_cate;
    }

    public void setParent_cate(List<Menu_list> parent_cate) {
        this.parent_cate = parent_cate;
    }

    public List<Menu_list> getChild_cate() {
        return child_cate;
    }

    public void setChild_cate(List<Menu_list> child_cate) {
        this.child_cate = child_cate;
    }
}
