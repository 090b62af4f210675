/*
 * Serializable minimal scenic record: id, name and an is_museum_online flag, all Strings. It has
 * getters and setters and no logic.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SimpleScenicBean implements Serializable {

    String id;
    String name;
    /**
     * The flag is kept as text; it is never parsed here, so callers compare strings.
     */
    String is_museum_online;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
