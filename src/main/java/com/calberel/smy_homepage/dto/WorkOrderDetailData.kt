/*
 * Holds the details of one work order as plain mutable properties, with a nested list of people
 * groups that each carry their own traveler list. Every class here implements Serializable, so the
 * whole object tree can be put into a Bundle or Intent extra.
 */
package com.calberel.smy_homepage.dto

import java.io.Serializable

class WorkOrderDetailData : Serializable {
    class People : Serializable{
        class PeopleTraveler:Serializable{
            var name:String?=null
            var card_no:String?=null
            var phone:String?=null
        }
        /**
         * The backticks are required because package is a Kotlin keyword.
         */
        var `package`:String?=null
        var name:String?=null
        /**
         * Int and Long fields default to 0, so an absent value reads as 0 instead of null, while
         * strings and lists stay null.
         */
        var key:Int =0
        var telphone:String?=null
        var desc:String?=null
        var people_count_str:String?=null
        var traveler:MutableList<PeopleTraveler>?=null
    }
    var room_id:String?=null
    var owner_id:String?=null
    var courseware_id:String?=null
    var courseware_name:String?=null
    var group_date:String?=null
    var is_read_text:Int =0
    var can_read_text:String?=null
    var collection_people_count_str:String?=null
    var id:Int =0
    var guider_teacher_uid:String?=null
    var collection_time:String?=null
    var collection_time_stamp:Long =0
    var collection_place:String?=null
    var scenic_id:String?=null
    var assistant_name:String?=null
    var assistant_phone:String?=null
    var people_list:MutableList<People>?=null
    var product_name:String?=null
    var collection_time_str:String?=null
    var status:Int =0
    var remark:String?=null

}
