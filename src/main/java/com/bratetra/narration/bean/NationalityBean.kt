package com.bratetra.narration.bean

/**
 * A nationality the passport can be activated with. The picker shows toString(), the name.
 */
class NationalityBean {
    var id: String? = null
    var name: String? = null

    override fun toString(): String {
        return name ?: ""
    }
}
