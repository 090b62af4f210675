/*
 * Wraps one optional ClassComponentBean and has no other members.
 */
package com.calberel.smy_basemodule.entity

import com.bratetra.basecomponet.common.bean.ClassComponentBean

class WhiteBoardFullNoStartActivity {
    var bean: ClassComponentBean? = null
}
