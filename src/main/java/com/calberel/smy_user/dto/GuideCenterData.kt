/*
 * Holds a tour guide's center data as read from JSON by Gson, with nested courseware,
 * courseware-library, product-package and label entries, and lets the object travel between
 * Android components as a Parcel. Each class pairs a Parcel constructor with writeToParcel, and
 * the two must handle the same fields in the same order and with the same types. The platform
 * rebuilds instances through each class's CREATOR companion. The outer class parcels only the
 * guide's basic fields, tags, labels and two URLs, so un_group_count, the two count URLs and the
 * three lists come back as 0 or null after a round trip.
 */
package com.calberel.smy_user.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 导游的讲解中心对象实体类
 */
class GuideCenterData() : Parcelable {


    /**
     * 导游的基本信息相关字段
     */
    //id
    var guider_id: String? = null
    //电话
    var telphone: String? = null
    //群组数量
    var group_count: Int = 0
    //未分组数量
    var un_group_count: Int = 0
    //星评
    var score: String? = null
    //头像URL
    var avatar_url: String? = null
    //姓名
    var name: String? = null
    //讲解服务介绍
    var guider_introduce: String? = null
    //性别
    var sex: String? = null
    //所属公司
    var company: String? = null

    //标签的相关数据
    var tag: List<String>? = null
    /**
     * Each LabelInfo pairs an integer type with a string list; the list is parceled with
     * writeTypedList, so reading it back depends on LabelInfo.CREATOR.
     */
    var label: List<LabelInfo>? = null



    var create_route_course_url: String? = null
    var travel_work_url: String? = null

    /**
     * These two URLs and un_group_count are set only from JSON; the Parcel code skips them, so a
     * copy rebuilt from a Parcel has them null or 0.
     */
    var group_count_url: String? = null
    var un_group_count_url: String? = null

    /**
     * 已上架课件
     */
    @SerializedName("route_course")
    var coursewareList : List<Courseware>? = null

    /**
     * 课件库
     */
    @SerializedName("course")
    var coursewareLibraryList : List<CoursewareLibrary>? = null

    /**
     * 讲解产品包
     */
    @SerializedName("explain")
    var explainProductList : List<ExplainProduct>? = null





    /**
     * 课件实体类
     */
    class Courseware(): Parcelable {


        var id: String? = null
        var course_pic: String? = null         //图片url
        var course_title: String? = null      //课件名称
        var scenic_id: String? = null
        var courseware_id: String? = null
        var room_id: String? = null
        var connect_route_name: String? = null  //线路名称
        var course_count: Int = 0               //讲解数量
        var edit_url: String? = null            //编辑地址
        var owner_id: String? = null

        /**
         * Reads seven strings, then the int course_count, then two more strings, exactly as
         * writeToParcel writes them; moving course_count on one side only would make it read a
         * string slot as an int and shift every later field.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            course_pic = parcel.readString()
            course_title = parcel.readString()
            scenic_id = parcel.readString()
            courseware_id = parcel.readString()
            room_id = parcel.readString()
            connect_route_name = parcel.readString()
            course_count = parcel.readInt()
            edit_url = parcel.readString()
            owner_id = parcel.readString()
        }

        /**
         * flags is unused because every field is a plain string or int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(course_pic)
            parcel.writeString(course_title)
            parcel.writeString(scenic_id)
            parcel.writeString(courseware_id)
            parcel.writeString(room_id)
            parcel.writeString(connect_route_name)
            parcel.writeInt(course_count)
            parcel.writeString(edit_url)
            parcel.writeString(owner_id)
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must be named CREATOR for the platform to find it; newArray returns an array of nulls
         * for the caller to fill.
         */
        companion object CREATOR : Parcelable.Creator<Courseware> {
            override fun createFromParcel(parcel: Parcel): Courseware {
                return Courseware(parcel)
            }

            override fun newArray(size: Int): Array<Courseware?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 课件库实体类
     */
    class CoursewareLibrary(): Parcelable {

        /**
         * Unlike Courseware.scenic_id this is an Int, so it is parceled with writeInt and defaults
         * to 0.
         */
        var scenic_id: Int = 0
        var course_count: Int = 0            //讲解数量
        var thumbnail_id: String? = null     //图片url
        var jump_url: String? = null         //跳转地址
        var name: String? = null             //课件库名称


        /**
         * Order is two ints followed by three strings, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this() {
            scenic_id = parcel.readInt()
            course_count = parcel.readInt()
            thumbnail_id = parcel.readString()
            jump_url = parcel.readString()
            name = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(scenic_id)
            parcel.writeInt(course_count)
            parcel.writeString(thumbnail_id)
            parcel.writeString(jump_url)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CoursewareLibrary> {
            override fun createFromParcel(parcel: Parcel): CoursewareLibrary {
                return CoursewareLibrary(parcel)
            }

            override fun newArray(size: Int): Array<CoursewareLibrary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 讲解产品包实体类
     */
    class ExplainProduct(): Parcelable {

        var scenic_id: Int = 0                   //ID，唯一表示
        var is_museum_online: Int = 0            //是否讲解
        var is_guider_available: Int = 0         //是否是讲解导游产品(是否可添加进讲解包)
        var map_type: Int = 0                    //地图类型
        var zg_country_id: Int = 0
        var city_id: Int = 0
        var base_listen_count: Int = 0
        var real_audio_count: Int = 0
        var listen_cnt: Int = 0
        var name: String? = null               //讲解产品包名称
        var intro_pic_id: String? = null       //图片url
        var scenic_name: String? = null
        var place: String? = null              //地址
        var share_card_url: String? =null      //分享卡片地址

        /**
         * Reads nine ints, from scenic_id to listen_cnt, then five strings; the sequence must
         * mirror writeToParcel one for one, since swapping, say, city_id and map_type on only one
         * side would silently exchange their values.
         */
        constructor(parcel: Parcel) : this() {
            scenic_id = parcel.readInt()
            is_museum_online = parcel.readInt()
            is_guider_available = parcel.readInt()
            map_type = parcel.readInt()
            zg_country_id = parcel.readInt()
            city_id = parcel.readInt()
            base_listen_count = parcel.readInt()
            real_audio_count = parcel.readInt()
            listen_cnt = parcel.readInt()
            name = parcel.readString()
            intro_pic_id = parcel.readString()
            scenic_name = parcel.readString()
            place = parcel.readString()
            share_card_url = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(scenic_id)
            parcel.writeInt(is_museum_online)
            parcel.writeInt(is_guider_available)
            parcel.writeInt(map_type)
            parcel.writeInt(zg_country_id)
            parcel.writeInt(city_id)
            parcel.writeInt(base_listen_count)
            parcel.writeInt(real_audio_count)
            parcel.writeInt(listen_cnt)
            parcel.writeString(name)
            parcel.writeString(intro_pic_id)
            parcel.writeString(scenic_name)
            parcel.writeString(place)
            parcel.writeString(share_card_url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExplainProduct> {
            override fun createFromParcel(parcel: Parcel): ExplainProduct {
                return ExplainProduct(parcel)
            }

            override fun newArray(size: Int): Array<ExplainProduct?> {
                return arrayOfNulls(size)
            }
        }

    }



    /**
     * Label entry made of an integer type and its string values, parceled as one int followed by a
     * string list.
     */
    class LabelInfo(): Parcelable {
        var type: Int = 0

        var value: List<String>? = null

        constructor(parcel: Parcel) : this() {
            type = parcel.readInt()
            // Returns null when a null list was written, because writeStringList records that
            // case; otherwise it returns a new ArrayList.
            value = parcel.createStringArrayList()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeStringList(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LabelInfo> {
            override fun createFromParcel(parcel: Parcel): LabelInfo {
                return LabelInfo(parcel)
            }

            override fun newArray(size: Int): Array<LabelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the guide's strings, with group_count as the only int, then tag, label and two URLs;
     * fields not read here keep their initial null or 0.
     */
    constructor(parcel: Parcel) : this() {
        guider_id = parcel.readString()
        telphone = parcel.readString()
        group_count = parcel.readInt()
        score = parcel.readString()
        avatar_url = parcel.readString()
        name = parcel.readString()

        guider_introduce = parcel.readString()
        sex = parcel.readString()
        company = parcel.readString()

        tag = parcel.createStringArrayList()
        // Builds each element with LabelInfo.CREATOR and yields null if a null list was written.
        label = parcel.createTypedArrayList<LabelInfo>(
            LabelInfo.CREATOR
        )
        create_route_course_url = parcel.readString()
        travel_work_url = parcel.readString()
    }

    /**
     * The write order must stay the exact mirror of the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(guider_id)
        parcel.writeString(telphone)
        parcel.writeInt(group_count)
        parcel.writeString(score)
        parcel.writeString(avatar_url)
        parcel.writeString(name)

        parcel.writeString(guider_introduce)
        parcel.writeString(sex)
        parcel.writeString(company)


        parcel.writeStringList(tag)
        // Writes each LabelInfo through its own writeToParcel.
        parcel.writeTypedList(label)
        parcel.writeString(create_route_course_url)
        parcel.writeString(travel_work_url)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Called by the platform to rebuild GuideCenterData from a Parcel, or to allocate arrays of
     * it.
     */
    companion object CREATOR : Parcelable.Creator<GuideCenterData> {


        override fun createFromParcel(parcel: Parcel): GuideCenterData {
            return GuideCenterData(parcel)
        }


        override fun newArray(size: Int): Array<GuideCenterData?> {
            return arrayOfNulls(size)
        }
    }

}
