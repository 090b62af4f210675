/*
 * A plain Serializable tree of nullable fields: the top bean wraps one Data, which holds teacher
 * entries and a Member with its Info list and two counts. Every nested class implements
 * Serializable so that Java serialization of the whole tree succeeds.
 */
package com.bratetra.basecomponet.common.bean

import java.io.Serializable

class GuideMemberBean:Serializable {

    var list: Data? = null

    class Data : Serializable {
        var teacher: MutableList<Teacher>? = null
        var member:Member? = null
    }

    class Teacher : Serializable {
        var name: String? = null
        var avatar_url: String? = null
    }

    class Member : Serializable {
        var list:MutableList<Info>? = null
        var member_count:Int = 0
        var is_sign_count:Int = 0

        class Info : Serializable {
            var telephone: String? = null
            var name: String? = null
            var avatar_url: String? = null
            var people_desc: String? = null
            var is_scene:Int = 0
            var is_sign:Int = 0
        }
    }
}
