/*
 * Holds a photo's path and whether it is selected, and lets the pair travel through a Parcel; the
 * constructor taking a Parcel reads the values back in the same order writeToParcel writes them.
 */
package com.calberel.smy_basemodule.entity

import android.os.Parcel
import android.os.Parcelable

class PhotoBean : Parcelable {
    var path: String? = null
    var selected = false

    constructor() {}
    constructor(parcel: Parcel) : this() {
        path = parcel.readString()
        // Any nonzero byte counts as selected; writeToParcel writes 1 for true and 0 for false.
        selected = parcel.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeByte((if (selected) 1 else 0).toByte())
    }

    companion object CREATOR : Parcelable.Creator<PhotoBean> {
        override fun createFromParcel(parcel: Parcel): PhotoBean {
            return PhotoBean(parcel)
        }

        override fun newArray(size: Int): Array<PhotoBean?> {
            return arrayOfNulls(size)
        }
    }
}
