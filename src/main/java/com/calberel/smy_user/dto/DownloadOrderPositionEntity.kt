/*
 * Pairs a parcelable list of download order records with a position index. Each record is a nested
 * DownloadOrderBean whose eighteen fields travel through an Android Parcel in a fixed order. A
 * Parcel keeps values by position, so each bean's writeToParcel and Parcel constructor must match
 * field for field. The CREATOR companions let the Android runtime rebuild either class from a
 * Parcel.
 */
package com.calberel.smy_user.dto

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.bratetra.basecomponet.common.base.BaseEntity

@SuppressLint("ParcelCreator")
class DownloadOrderPositionEntity() : BaseEntity(), Parcelable {
    /**
     * The null initialiser on this val is never replaced by code in this class.
     */
    val items: MutableList<DownloadOrderBean>? = null
    /**
     * Inferred as Int, it starts at -1 until a caller assigns a position.
     */
    var position=-1

    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelCreator")
    class DownloadOrderBean() : BaseEntity(), Parcelable {
        var order_id: Int = 0
        var obj_id: Int = 0
        var obj_type: Int = 0
        var scenic_name: String? = null
        var product_no: String? = null
        var valid_start_date: String? = null
        var valid_end_date: String? = null
        var zip_https_host: String? = null
        var data_url: String? = null
        var zip_size: Long = 0
        var version_id: Int = 0
        var scenic_id: Int = 0
        var scenic_num: Int = 0
        var map_type: Int = 0
        var is_museum_online: String? = null
        var scenic_list: MutableList<Int>? = null
        var is_simple_scenic: String? = null
        var is_guider_available: String? = null

        /**
         * Each read here mirrors one write in writeToParcel, in the same sequence. A mismatch in
         * order or type corrupts all the fields that follow.
         */
        constructor(parcel: Parcel) : this() {
            order_id = parcel.readInt()
            obj_id = parcel.readInt()
            obj_type = parcel.readInt()
            scenic_name = parcel.readString()
            product_no = parcel.readString()
            valid_start_date = parcel.readString()
            valid_end_date = parcel.readString()
            zip_https_host = parcel.readString()
            data_url = parcel.readString()
            // Uses readLong because zip_size is written as an eight-byte long.
            zip_size = parcel.readLong()
            version_id = parcel.readInt()
            scenic_id = parcel.readInt()
            scenic_num = parcel.readInt()
            map_type = parcel.readInt()
            is_museum_online = parcel.readString()
            // A -1 length, written for a null list, yields null. Any other length rebuilds a
            // mutable list of that many ints.
            scenic_list = parcel.createIntArray()?.toMutableList()
            is_simple_scenic = parcel.readString()
            is_guider_available = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(order_id)
            parcel.writeInt(obj_id)
            parcel.writeInt(obj_type)
            parcel.writeString(scenic_name)
            parcel.writeString(product_no)
            parcel.writeString(valid_start_date)
            parcel.writeString(valid_end_date)
            parcel.writeString(zip_https_host)
            parcel.writeString(data_url)
            parcel.writeLong(zip_size)
            parcel.writeInt(version_id)
            parcel.writeInt(scenic_id)
            parcel.writeInt(scenic_num)
            parcel.writeInt(map_type)
            parcel.writeString(is_museum_online)
            // A null scenic_list becomes a -1 length marker, so the reader can tell null apart
            // from empty.
            parcel.writeIntArray(scenic_list?.toIntArray())
            parcel.writeString(is_simple_scenic)
            parcel.writeString(is_guider_available)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that it becomes the static field that Parcel uses to instantiate the
         * bean.
         */
        companion object CREATOR : Parcelable.Creator<DownloadOrderBean> {
            override fun createFromParcel(parcel: Parcel): DownloadOrderBean {
                return DownloadOrderBean(parcel)
            }

            /**
             * Gives back a size-length array of nulls for Parcel to fill when reading typed
             * arrays.
             */
            override fun newArray(size: Int): Array<DownloadOrderBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DownloadOrderPositionEntity> {
        override fun createFromParcel(parcel: Parcel): DownloadOrderPositionEntity {
            return DownloadOrderPositionEntity(parcel)
        }

        override fun newArray(size: Int): Array<DownloadOrderPositionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
