/*
 * Serializable paging counters: current page, page size, total items and total pages.
 */
package com.calberel.smy_homepage.dto

import java.io.Serializable

data class GuiderHomePageData(var page: Int, var size: Int, var total: Int, var total_pages: Int) : Serializable
