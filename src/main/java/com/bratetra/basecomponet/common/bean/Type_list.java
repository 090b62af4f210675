package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * Data of the server's JSON (field names as the server names them): a tab of a list, its type
 * code, its title and the count of its rows.
 */
public class Type_list extends BaseEntity {
    private int type;
    private String name;
    private int count;

    public Type_list() {
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    /** The parcel carries the serialized bean. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<Type_list> CREATOR = new Creator<Type_list>() {
        @Override
        public Type_list createFromParcel(android.os.Parcel in) {
            return (Type_list) in.readSerializable();
        }

        @Override
        public Type_list[] newArray(int size) {
            return new Type_list[size];
        }
    };
}
