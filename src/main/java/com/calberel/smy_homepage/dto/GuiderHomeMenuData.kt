/*
 * Serializable holder for one home menu entry, ordered by its sort_num value.
 */
package com.calberel.smy_homepage.dto

import java.io.Serializable

data class GuiderHomeMenuData(var name: String?, var sort_num: Int, var sub_title: String?, var key: String?) : Serializable
