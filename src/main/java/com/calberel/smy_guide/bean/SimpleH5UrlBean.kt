/*
 * Holds a web page url with its title and a uid, so the three can pass between Android components
 * as a Parcelable. writeToParcel writes url, title and uid in that order, and the parcel
 * constructor reads them back in the same order. CREATOR lets Parcel rebuild an instance, and null
 * fields stay null after the round trip.
 */
package com.calberel.smy_guide.bean

import android.os.Parcel
import android.os.Parcelable

class SimpleH5UrlBean() : Parcelable {
    var url:String? = null
    var title:String? = null
    var uid:String? = null

    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        title = parcel.readString()
        uid = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleH5UrlBean> {
        override fun createFromParcel(parcel: Parcel): SimpleH5UrlBean {
            return SimpleH5UrlBean(parcel)
        }

        override fun newArray(size: Int): Array<SimpleH5UrlBean?> {
            return arrayOfNulls(size)
        }
    }
}
