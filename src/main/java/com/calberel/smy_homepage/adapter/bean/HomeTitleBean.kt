/*
 * Holds one home page title, its key and a selected flag, and implements both Parcelable and
 * Serializable so it can travel through either mechanism.
 */
package com.calberel.smy_homepage.adapter.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class HomeTitleBean() : Parcelable, Serializable {
    var title // 首页标题
            : String? = null
    var key // 首页标题对应的key
            : String? = null

    var select = false

    /**
     * Reads the fields in the same order writeToParcel writes them: title, key, then select as one
     * byte; changing one order without the other corrupts restored objects.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        key = parcel.readString()
        // Any nonzero byte counts as selected, matching the 1 written for true.
        select = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(key)
        parcel.writeByte(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTitleBean> {
        override fun createFromParcel(parcel: Parcel): HomeTitleBean {
            return HomeTitleBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeTitleBean?> {
            return arrayOfNulls(size)
        }
    }
}
