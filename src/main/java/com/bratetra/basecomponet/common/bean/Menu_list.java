package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class Menu_list extends BaseEntity {
    private boolean check;
    private String count;
    private int id;
    private String title;
    private String key;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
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

    public void setKey(String key) {
        this.key = key;
    }

    public Menu_list() {
    }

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
