package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them): one section title of a home
 * page. The pages find their section by id or key and show title or name with sub_title;
 * sort_num orders the sections, free_num and cate_id belong to the "today free" course section.
 */
public class MenuBean extends BaseEntity {
    private String id;
    private String key;
    private String title;
    private String name;
    private String sub_title;
    private int sort_num;
    private String free_num;
    private String cate_id;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public int getSort_num() {
        return sort_num;
    }

    public String getFree_num() {
        return free_num;
    }

    public String getCate_id() {
        return cate_id;
    }
}
