/*
 * Holds a list of purchased-product records that can be passed between Android components as a
 * Parcelable. The outer bean parcels only its list and hands each element to Product's own
 * writeToParcel and CREATOR. Product in turn hands its traveller entries to TravelUserInfo the
 * same way. Each class reads its fields back in its Parcel constructor in exactly the order
 * writeToParcel wrote them, because a Parcel carries no field names.
 */
package com.bratetra.basecomponet.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.bratetra.basecomponet.common.base.BaseEntity

class GoldSayProductBean():BaseEntity(),Parcelable {

    /**
     * Null survives parceling: writeTypedList writes a -1 count for a null list, and
     * createTypedArrayList turns that back into null.
     */
    var list:List<Product>?=null

    class Product():BaseEntity(),Parcelable{
        var id:Int = 0
        var card_id:Int = 0
        var cdate:String? = null
        var trip_date:String? = null
        var buyer_name:String? = null
        var discount_price:String? = null
        var pay_time:String? = null
        var product_name:String? = null
        var product_subtitle:String? = null
        var horizontal_pic:String? = null
        var vertical_pic:String? = null
        var url:String? = null
        var order_num:String? = null
        var buyer_phone:String? = null
        var pay_price:String? = null
        var unit_price:String? = null
        var sale_price:String? = null
        var total_price:String? = null
        var tag_name:String? = null
        var pay_status:String? = null
        var refund_status:Int = 0
        var coupon_price:String? = null
        var time:String? = null
        var product_type:String? = null
        /**
         * Written and read as a typed list, so each entry must be a TravelUserInfo parceled
         * through its own CREATOR.
         */
        var travel_user_info:List<TravelUserInfo>?= null
        var out_trade_no:String? = null
        var travel_status:Int = 0
        var is_comment:Int = 0
        var comment_url:String? = null

        var pre_order_id:Int = 0
        var is_end:Int=0
        var order_travel_status:Int = 0

        /**
         * Reads fields in the same order writeToParcel writes them, so adding, removing or
         * reordering a field on one side without the other shifts every later read. id, card_id,
         * is_comment, comment_url, is_end and order_travel_status are neither written nor read, so
         * an unparceled copy holds 0 or null for them.
         */
        constructor(parcel: Parcel) : this() {
            out_trade_no = parcel.readString()
            travel_status = parcel.readInt()
            refund_status = parcel.readInt()
            cdate = parcel.readString()
            trip_date = parcel.readString()
            buyer_name = parcel.readString()
            discount_price = parcel.readString()
            pay_time = parcel.readString()
            product_name = parcel.readString()
            product_subtitle = parcel.readString()
            horizontal_pic = parcel.readString()
            vertical_pic = parcel.readString()
            url = parcel.readString()
            order_num = parcel.readString()
            buyer_phone = parcel.readString()
            pay_price = parcel.readString()
            unit_price = parcel.readString()
            sale_price = parcel.readString()
            total_price = parcel.readString()
            tag_name = parcel.readString()
            pay_status = parcel.readString()
            coupon_price = parcel.readString()
            time = parcel.readString()
            product_type = parcel.readString()
            // Passing TravelUserInfo here refers to its companion object, which is its
            // Parcelable.Creator, so each element is rebuilt through TravelUserInfo(parcel).
            travel_user_info = parcel.createTypedArrayList(TravelUserInfo)
            pre_order_id = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(out_trade_no)
            parcel.writeInt(travel_status)
            parcel.writeInt(refund_status)
            parcel.writeString(cdate)
            parcel.writeString(trip_date)
            parcel.writeString(buyer_name)
            parcel.writeString(discount_price)
            parcel.writeString(pay_time)
            parcel.writeString(product_name)
            parcel.writeString(product_subtitle)
            parcel.writeString(horizontal_pic)
            parcel.writeString(vertical_pic)
            parcel.writeString(url)
            parcel.writeString(order_num)
            parcel.writeString(buyer_phone)
            parcel.writeString(pay_price)
            parcel.writeString(unit_price)
            parcel.writeString(sale_price)
            parcel.writeString(total_price)
            parcel.writeString(tag_name)
            parcel.writeString(pay_status)
            parcel.writeString(coupon_price)
            parcel.writeString(time)
            parcel.writeString(product_type)
            parcel.writeTypedList(travel_user_info)
            parcel.writeInt(pre_order_id)
        }

        /**
         * Zero means the parceled data holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcel looks up when recreating a Product.
         */
        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One traveller attached to a product, parceled as an element of travel_user_info.
         */
        class TravelUserInfo():BaseEntity(),Parcelable{
            var name:String? = null
            var phone:String? = null
            var identity:String? = null

            /**
             * The three strings are read in the order writeToParcel below writes them.
             */
            constructor(parcel: Parcel) : this() {
                name = parcel.readString()
                phone = parcel.readString()
                identity = parcel.readString()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(phone)
                parcel.writeString(identity)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<TravelUserInfo> {
                override fun createFromParcel(parcel: Parcel): TravelUserInfo {
                    return TravelUserInfo(parcel)
                }

                override fun newArray(size: Int): Array<TravelUserInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * Each element is rebuilt through Product.CREATOR, so this read matches the writeTypedList
     * call in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        list = parcel.createTypedArrayList(Product)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoldSayProductBean> {
        override fun createFromParcel(parcel: Parcel): GoldSayProductBean {
            return GoldSayProductBean(parcel)
        }

        override fun newArray(size: Int): Array<GoldSayProductBean?> {
            return arrayOfNulls(size)
        }
    }

}
