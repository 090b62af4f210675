package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them): one tab or category of a
 * menu. key, value or is_china is what a tab sends back to the server when it is chosen.
 */
public class Menu_list extends BaseEntity {
    private boolean check;
    private String count;
    private int id;
    private String title;
    private String key;
    private String value;
    private String is_china;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /** The same flag for Kotlin callers that name it check. */
    public boolean getCheck() {
        return check;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getIs_china() {
        return is_china;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Menu_list() {
    }

    /** A tab made on the device: its position as id and its title. */
    public Menu_list(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /** The parcel carries the serialized bean. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<Menu_list> CREATOR = new Creator<Menu_list>() {
        @Override
        public Menu_list createFromParcel(android.os.Parcel in) {
            return (Menu_list) in.readSerializable();
        }

        @Override
        public Menu_list[] newArray(int size) {
            return new Menu_list[size];
        }
    };
}
