/*
 * Carries one home banner's title, id, picture and link, and is Serializable so it can travel in a
 * Bundle.
 */
package com.calberel.smy_homepage.dto

import java.io.Serializable

data class GuiderHomeBannerData(var title: String?,
                                var id: Int,
                                var pic_url: String?,
                                var jump_url:String?
) : Serializable
