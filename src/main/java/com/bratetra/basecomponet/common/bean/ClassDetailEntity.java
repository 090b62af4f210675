/*
 * Serializable holder for a list of ClassComponentBean in course_list, which stays null until a
 * setter or a deserializer assigns it.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ClassDetailEntity implements Serializable {
    List<ClassComponentBean> course_list;

    public List<ClassComponentBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<ClassComponentBean> course_list) {
        this.course_list = course_list;
    }
}
