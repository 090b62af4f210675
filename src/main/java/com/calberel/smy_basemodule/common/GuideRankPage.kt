/*
 * Holds page, size, total and total_pages counters, each defaulting to zero.
 */
package com.calberel.smy_basemodule.common

data class GuideRankPage(var page: Int = 0,
                         var size: Int = 0,
                         var total: Int = 0,
                         var total_pages: Int = 0) {

}
