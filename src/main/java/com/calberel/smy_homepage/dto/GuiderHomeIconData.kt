/*
 * Carries one home icon entry: title, id, sort number, jump type, logo, url, mini app name and
 * key, all taken from the constructor.
 */
package com.calberel.smy_homepage.dto

import java.io.Serializable

data class GuiderHomeIconData(var title: String?,
                              var id: Int,
                              var sort_num: Int,
                              var jump_type: Int,
                              var logo_url: String?,
                              var url: String?,
                              var mini_app_name: String?,
                              var key: String?) : Serializable
