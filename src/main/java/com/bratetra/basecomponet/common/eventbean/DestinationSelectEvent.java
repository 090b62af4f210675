/*
 * Holds a destination's city_id, name and title as Strings, each with a getter and setter and no
 * checks.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class DestinationSelectEvent extends BaseEntity {
    /**
     * city_id is a String even when it holds digits, so comparisons need equals rather than ==.
     */
    private String city_id;
    private String name;
    private String title;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
