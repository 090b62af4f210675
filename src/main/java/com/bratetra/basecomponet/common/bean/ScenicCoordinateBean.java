package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ScenicCoordinateBean extends BaseEntity {

    public ScenicCoordinateBean() {
    }

    /** The parcel carries the serialized bean. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<ScenicCoordinateBean> CREATOR = new Creator<ScenicCoordinateBean>() {
        @Override
        public ScenicCoordinateBean createFromParcel(android.os.Parcel in) {
            return (ScenicCoordinateBean) in.readSerializable();
        }

        @Override
        public ScenicCoordinateBean[] newArray(int size) {
            return new ScenicCoordinateBean[size];
        }
    };
}
