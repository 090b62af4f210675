/*
 * Groups the search results of one type: an id, a type name, a count and the items of that type as
 * a list of SearchResultItem, each behind a plain getter and setter.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class SearchTypeBean extends BaseEntity {
    private String id;
    private List<SearchResultItem> items;
    /**
     * num is a string set apart from items, so comparing it with items.size() needs a parse, and
     * the two need not agree.
     */
    private String num;
    private String type_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SearchResultItem> getItems() {
        return items;
    }

    public void setItems(List<SearchResultItem> items) {
        this.items = items;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
