/*
 * Holds one row of the tour guide screen for a multi-type list. It implements MultiItemEntity, so
 * a multi-item adapter reads getItemType to decide how to render the row. Scalar fields carry
 * titles, descriptions and H5 links. The nullable lists carry exam, course, trade and expert
 * entries, each built from the nested classes below.
 */
package com.calberel.smy_guide.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TourGuideBean : MultiItemEntity {

    var showAll: Boolean = false
    var key: String? = null
    var title: String? = null
    var sub_title: String? = null

    var examGuideName: String? = null
    var examGuideDescribe: String? = null
    var examGuideH5Url: String? = null

    var examInfoList: MutableList<ExamInfo>? = null

    var silkBagName: String? = null
    var silkBagDescribe: String? = null
    var silkBagH5Url: String? = null

    //導遊課程
    var courseInfoList: MutableList<CourseInfo>? = null
    var tradeInfoList: MutableList<TradeInfo>? = null
    //行業專家
    var expertInfoList: MutableList<ExpertInfo>? = null

    /**
     * Renames the generated getter on the JVM; without it, both the property getter and the
     * getItemType override would compile to getItemType() and clash.
     */
    @get:JvmName("itemTypeValue")
    var itemType: Int = 0

    /**
     * Returns the stored itemType, which stays 0 until a caller sets it.
     */
    override fun getItemType() = itemType

    class ExamInfo {
        var examItemName: String? = null
        var is_new: Int = 0
        var examItemImgUrl: String? = null
        var examItemH5Url: String? = null
    }

    class CourseInfo {
        var id: String? = null
        var courseName: String? = null
        var courseTagOne: String? = null
        var courseTagTwo: String? = null
        var coursePrice: String? = null
        var courseImgUrl: String? = null
        var courseIsCertification: Boolean = false
    }

    class TradeInfo {
        var tradeTitle: String? = null
        var tradeSource: String? = null
        var tradeShowTop: Boolean = false
        var h5Url: String? = null
    }

    class ExpertInfo {
        var id: String? = null
        var expertImgUrl: String? = null
        var expertUserName: String? = null
        var expertCourseName: String? = null
        var expertDescribe: String? = null
    }
}
