/*
 * Holds four strings: avatar_url, teacher_id, guider_title and name. Three of them have a getter
 * and a setter, while teacher_id has only a getter.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class TeacherBean extends BaseEntity {
    private String avatar_url;
    private String teacher_id;
    private String guider_title;
    private String name;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getGuider_title() {
        return guider_title;
    }

    public void setGuider_title(String guider_title) {
        this.guider_title = guider_title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * teacher_id has no setter in this class, so code that builds a TeacherBean through its
     * setters leaves it null.
     */
    public String getTeacher_id() {
        return teacher_id;
    }
}
