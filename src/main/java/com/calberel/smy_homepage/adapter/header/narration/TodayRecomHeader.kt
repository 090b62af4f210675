/*
 * Builds a header that shows one recommended item: its title, its author and a cover image with
 * rounded corners. getView inflates and stores headerView, and it has to run before setData, whose
 * lookups otherwise find nothing. The type field changes two things: the label margins, read when
 * setData runs, and the gallery screen opened on a cover tap, read at tap time.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.imageload.GlideWrapper

class TodayRecomHeader(context: Context, recyclerView: RecyclerView) {

    //类型,0=宝库,1=书画
    var type = 0

    var context: Context
    var activity: Activity

    var recyclerView: RecyclerView

    init {
        this.context = context
        // The cast throws ClassCastException unless the context passed in is an Activity.
        this.activity = context as Activity
        this.recyclerView = recyclerView
    }

    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The view is inflated against recyclerView without being attached, so the caller adds it.
        headerView = activity.layoutInflater.inflate(R.layout.header_today_recom,recyclerView,false)
        return headerView!!
    }

    fun setData(bean: BaoBean) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = bean.title
        headerView?.findViewById<TextView>(R.id.tv_author)?.text = bean.author
        GlideWrapper.loadRounddedCornersImage(bean.middling_img, headerView?.findViewById<ImageView>(R.id.iv_cover), 3)
        // topMargin, 5dp converted to pixels, is applied as the left margin of both recommend
        // labels, and only when type is 1.
        val topMargin = ConvertUtils.dp2px(5f)
        if (type == 1) {
            val layoutParams = headerView?.findViewById<TextView>(R.id.tv_recom)?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = topMargin
            val layoutParams2 = headerView?.findViewById<TextView>(R.id.tv_recom_past)?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.leftMargin = topMargin
        }
        // type is read at tap time, so changing it after setData also changes the destination. The
        // whole bean is passed as a Serializable extra named "bean".
        headerView?.findViewById<ImageView>(R.id.iv_cover)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (type == 0) {
                    // A type of 0 opens the BaoGalleryActivity route, and any other value opens
                    // PaintingGalleryActivity.
                    AppRouter.getInstance().build("/home/path/BaoGalleryActivity").withSerializable("bean",bean).navigation()
                } else {
                    AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").withSerializable("bean",bean).navigation()
                }
            }
        })
    }


}
