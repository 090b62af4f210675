package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;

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

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getSort_num() {
        return sort_num;
    }

    public String getFree_num() {
        return free_num;
    }

    public void setFree_num(String free_num) {
        this.free_num = free_num;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    /** The parcel carries the serialized bean. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
        @Override
        public MenuBean createFromParcel(android.os.Parcel in) {
            return (MenuBean) in.readSerializable();
        }

        @Override
        public MenuBean[] newArray(int size) {
            return new MenuBean[size];
        }
    };
}
