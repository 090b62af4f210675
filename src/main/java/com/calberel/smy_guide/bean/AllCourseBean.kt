/*
 * Holds a course listing in three parts: the sort options, the course categories, and one page of
 * courses with its paging data. Every field is nullable and starts as null. The nested Type
 * classes also carry an isCheck flag, starting false, next to their other fields.
 */
package com.calberel.smy_guide.bean

class AllCourseBean {
    var sort:Sort? = null
    var course_cate:AllClassify? = null
    var course_list:Course? = null
    class Sort{
        var title:String? = null
        val sort_type:List<Type>? = null
        class Type{
            var title:String? = null
            /**
             * Backticks let this field keep the name val, which is a Kotlin keyword.
             */
            var `val`:String? = null

            var isCheck = false
        }
    }

    class AllClassify{
        var title:String? = null
        val type:List<Type>? = null
        class Type{
            var id:String? = null
            var title:String? = null
            var en_title:String? = null
            var type:String? = null

            var isCheck = false
        }
    }
    class Course{
        var items:List<Info>? = null
        var pagination:PageInfo? = null

        class PageInfo{
            var page:Int = 0
            var size = 0
            var total_pages = 0
        }
        class Info{
            var id:String? = null
            var title:String? = null
            var is_certification:String? = null
            var short_brief:String? = null
            var cover_img:String? = null
            var album_id:String? = null
            var has_groupon:String? = null
            var total_course:String? = null
            var tag:List<String>? = null
            var price_type:String? = null
            var price:String? = null
            var history_buyer_total:String? = null
            var vertical_img:String? = null
        }
    }
}
