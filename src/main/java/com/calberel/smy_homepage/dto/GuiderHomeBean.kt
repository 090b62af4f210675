/*
 * Gathers the guide home payload: menus, banners, icons, products, two trip lists with pagination,
 * and a count defaulting to 0; any list may be null.
 */
package com.calberel.smy_homepage.dto

import java.io.Serializable

data class GuiderHomeBean(
        var count:Int=0,
        var menu_title:List<GuiderHomeMenuData>?,
        var banner:List<GuiderHomeBannerData>?,
        var icon:List<GuiderHomeIconData>?,
        var list:List<GuiderHomeTripData>?,
        var items:List<GuiderHomeTripData>?,
        var pagination:GuiderHomePageData?,
        var qx_product:List<GuiderHomeGroupItem>?
): Serializable {}
