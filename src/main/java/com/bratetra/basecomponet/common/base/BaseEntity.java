package com.bratetra.basecomponet.common.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Parent of the app's beans: Parcelable for intents and bundles, Serializable for the stores
 * that keep beans. It has no fields of its own, so a subclass's parcel holds only what the
 * subclass writes after calling super.writeToParcel and reads after calling super(in).
 */
public class BaseEntity implements Parcelable, Serializable {

    public BaseEntity() {
    }

    protected BaseEntity(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
