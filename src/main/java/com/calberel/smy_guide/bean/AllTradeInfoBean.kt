/*
 * Carries a page of articles between Android components as a tree of Parcelables: AllTradeInfoBean
 * wraps one Article, which holds a PageInfo and a list of ArticleInfo. Each class writes its
 * fields in writeToParcel and reads them back in the same order in its parcel constructor. Each
 * class also has a CREATOR that Parcel uses to rebuild it. Writing the outer bean writes the whole
 * tree, so a field added to any class must go into both its writer and its reader at the same
 * position.
 */
package com.calberel.smy_guide.bean

import android.os.Parcel
import android.os.Parcelable

class AllTradeInfoBean() :Parcelable {

    var article:Article? = null

    /**
     * Reads back the Article that writeToParcel stored, and a null article comes back as null. The
     * class loader lets the parcel find the nested Article class by name.
     */
    constructor(parcel: Parcel) : this() {
        article = parcel.readParcelable(Article::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(article, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Article constructor() :Parcelable {
        /**
         * A copy rebuilt from a parcel gets items and pagination from the constructor below.
         */
        var items:List<ArticleInfo>? = null
        var pagination:PageInfo? = null

        // The pagination and the items are both written to the parcel, in that order.
        constructor(parcel: Parcel) : this() {
            // The reads must follow the write order, because a parcel has no field names. If these
            // two lines were swapped, list data would be read as a PageInfo.
            pagination = parcel.readParcelable(PageInfo::class.java.classLoader)
            // A null items list is written as a length of -1, and createTypedArrayList turns that
            // back into null, not an empty list.
            items = parcel.createTypedArrayList(ArticleInfo.CREATOR)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(pagination, flags)
            parcel.writeTypedList(items)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Article the static CREATOR field that Parcel looks up
         * when readParcelable rebuilds it.
         */
        companion object CREATOR : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel): Article {
                return Article(parcel)
            }

            override fun newArray(size: Int): Array<Article?> {
                return arrayOfNulls(size)
            }
        }

        class PageInfo constructor() :Parcelable {
            /**
             * Each count holds -1 until it is assigned or read from a parcel.
             */
            var page = -1
            var size = -1
            var total = -1
            var total_pages = -1

            constructor(parcel: Parcel) : this() {
                // Reads four ints in the order page, size, total, total_pages, matching
                // writeToParcel; each read moves the parcel forward by one int.
                page = parcel.readInt()
                size = parcel.readInt()
                total = parcel.readInt()
                total_pages = parcel.readInt()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(page)
                parcel.writeInt(size)
                parcel.writeInt(total)
                parcel.writeInt(total_pages)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PageInfo> {
                override fun createFromParcel(parcel: Parcel): PageInfo {
                    return PageInfo(parcel)
                }

                override fun newArray(size: Int): Array<PageInfo?> {
                    return arrayOfNulls(size)
                }
            }

        }

        class ArticleInfo constructor() :Parcelable {
            var id:String? = null
            var cdate:String? = null       // 创建时间
            var mdate:String? = null       // 更新时间
            var title:String? = null       // 标题
            var sub_title:String? = null  // 副标题
            var link:String? = null        // 链接

            var content:String? = null            // 内容
            var type:String? = null               // 类型
            var sort_num:String? = null              //  排序
            var clicks:String? = null                 // 点击量
            var cate_id:String? = null                  // 专题id
            var source:String? = null           //  来源平台
            var img_url:String? = null       // 图片url


            /**
             * Reads the 13 strings in exactly the order writeToParcel writes them. readString
             * returns null where null was written, so unset fields stay null after the round trip.
             */
            constructor(parcel: Parcel) : this() {
                id = parcel.readString()
                cdate = parcel.readString()
                mdate = parcel.readString()
                title = parcel.readString()
                sub_title = parcel.readString()
                link = parcel.readString()
                content = parcel.readString()
                type = parcel.readString()
                sort_num = parcel.readString()
                clicks = parcel.readString()
                cate_id = parcel.readString()
                source = parcel.readString()
                img_url = parcel.readString()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(cdate)
                parcel.writeString(mdate)
                parcel.writeString(title)
                parcel.writeString(sub_title)
                parcel.writeString(link)
                parcel.writeString(content)
                parcel.writeString(type)
                parcel.writeString(sort_num)
                parcel.writeString(clicks)
                parcel.writeString(cate_id)
                parcel.writeString(source)
                parcel.writeString(img_url)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ArticleInfo> {
                override fun createFromParcel(parcel: Parcel): ArticleInfo {
                    return ArticleInfo(parcel)
                }

                override fun newArray(size: Int): Array<ArticleInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Rebuilds a bean from a parcel, and the nested CREATORs restore the whole article tree under
     * it.
     */
    companion object CREATOR : Parcelable.Creator<AllTradeInfoBean> {
        override fun createFromParcel(parcel: Parcel): AllTradeInfoBean {
            return AllTradeInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<AllTradeInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
