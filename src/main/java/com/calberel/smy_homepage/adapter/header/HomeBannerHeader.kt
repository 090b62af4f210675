/*
 * Inflates the home banner layout as a standalone header, with auto-play set to 3000 on its
 * BannerLayout, and shows or hides the banner area depending on the data it gets. setData needs
 * getView to have run first. Before that, headerView is null, every null-safe lookup is skipped
 * and nothing changes.
 */
package com.calberel.smy_homepage.adapter.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_homepage.R
import com.calberel.uiframework.banner.BannerLayout

class HomeBannerHeader(var context: Context) {

    var activity= context as Activity

    var layoutInflater: LayoutInflater? =null

    var headerView: View? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_head_banner, null)
        headerView?.findViewById<BannerLayout>(R.id.banner_layout)?.setAutoPlayDuration(3000)
        // headerView was just assigned from inflate, so the non-null assertion holds here.
        return headerView!!
    }

    fun setData(banners: List<Ad_info?>?) {
        // A list that holds only null entries still counts as non-empty and takes the visible
        // branch.
        val isEmpty = banners == null || banners.isEmpty()
        // Null or empty hides both parentCl and the banner, and the else branch makes both
        // visible again.
        if (isEmpty) {
            val parentCl = headerView?.findViewById<ConstraintLayout>(R.id.parentCl)
            parentCl?.visibility = View.GONE
            val bannerLayout = headerView?.findViewById<BannerLayout>(R.id.banner_layout)
            bannerLayout?.visibility = View.GONE
        } else {
            headerView?.findViewById<ConstraintLayout>(R.id.parentCl)?.visibility = View.VISIBLE
            val bannerLayout = headerView?.findViewById<BannerLayout>(R.id.banner_layout)
            bannerLayout?.visibility = View.VISIBLE
            // initBanner is only reached with a non-null, non-empty list.
            initBanner(banners)
        }

    }

    fun initBanner(banners: List<Ad_info?>?) {
    }
}
