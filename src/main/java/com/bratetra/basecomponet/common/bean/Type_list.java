package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class Type_list extends BaseEntity {

    public Type_list() {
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
