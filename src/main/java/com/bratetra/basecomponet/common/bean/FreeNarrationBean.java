/*
 * Holds a narration block: a title, content text, a url, an int type and a list of ListItemBean
 * entries. Each entry describes a scenic item by area, name, scenic_id, qj_url and kudan_info. The
 * outer bean holds the list only by reference; nothing here builds, copies or filters it.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class FreeNarrationBean extends BaseEntity {
    private String content;
    /**
     * Null until set. The getter hands back the same list the setter stored, so a caller that adds
     * or removes items changes this bean's list too.
     */
    private List<FreeNarrationBean.ListItemBean> items;
    private String title;
    /**
     * Kept as a raw int with no range check; 0 when never set.
     */
    private int type;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FreeNarrationBean.ListItemBean> getItems() {
        return items;
    }

    public void setItems(List<FreeNarrationBean.ListItemBean> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Static, so it can be built without an outer FreeNarrationBean. Its fields are plain strings
     * with no validation.
     */
    public static class ListItemBean extends BaseEntity {
        private String area;
        private String kudan_info;
        private String name;
        private String qj_url;
        private String scenic_id;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getKudan_info() {
            return kudan_info;
        }

        public void setKudan_info(String kudan_info) {
            this.kudan_info = kudan_info;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQj_url() {
            return qj_url;
        }

        public void setQj_url(String qj_url) {
            this.qj_url = qj_url;
        }

        public String getScenic_id() {
            return scenic_id;
        }

        public void setScenic_id(String scenic_id) {
            this.scenic_id = scenic_id;
        }
    }
}
