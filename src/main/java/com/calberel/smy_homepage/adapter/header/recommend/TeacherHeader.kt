/*
 * Builds the home page header that lists guides in a RecyclerView. getView inflates the layout
 * without attaching it. setData, setTitle, setSubTitle and setTeacherDesc then fill that layout,
 * and they do nothing until getView has run. setData toggles the subtitle, list, description and
 * container sections together, based on whether the guide list is empty. When the list has guides,
 * it binds a fresh adapter, and tapping an item opens that guide's personal page.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.common.adapter.TeacherAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.TeacherBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone

/**
 *      desc   : 讲解员
 */
class TeacherHeader(context: Context, recyclerView: RecyclerView) {

    var context: Context
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity
    var recyclerView: RecyclerView

    init {
        this.context = context
        // The context must be an Activity, or this cast throws.
        this.activity = this.context as Activity
        this.recyclerView = recyclerView
    }

    fun getView(): View {

        layoutInflater = LayoutInflater.from(context)
        headerView = activity!!.layoutInflater
            .inflate(R.layout.home_head_teacher, recyclerView, false)
        return headerView as View
    }

    fun setData(it: List<TeacherBean>?) {
        XLog.i("TeacherHeader","banner_info=$it")

        headerView?.apply {
            val isEmptyOrNull = it.isNullOrEmpty()

            // All four sections get the same emptiness flag, so they change visibility together.
            findViewById<TextView>(R.id.subTitleTv)?.gone(isEmptyOrNull)
            findViewById<RecyclerView>(R.id.rec_super_guider)?.gone(isEmptyOrNull)
            findViewById<TextView>(R.id.tv_teacher_desc)?.gone(isEmptyOrNull)
            findViewById<ConstraintLayout>(R.id.cl)?.gone(isEmptyOrNull)

        }

        if(!it.isNullOrEmpty()){
            // A new adapter is created on each call. The click handler looks up the tapped entry
            // by position in the list passed to this call and sends its teacher_id as a string.
            val adapter = TeacherAdapter ()
            headerView?.findViewById<RecyclerView>(R.id.rec_super_guider)?.adapter = adapter
            adapter!!.setNewData(it)
            adapter!!.setOnItemClickListener { adapter, view, position ->
                val data = it?.get(position)
                AppRouter.getInstance().build("/course/path/GoldSayGuiderPersonalPageActivity")
                    .withString("id", data?.teacher_id?.toString()).navigation(activity)
            }
        }
    }

    fun setTitle(title: String?) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }
    fun setTitleVideo(title: String) {
    }

    fun setSubTitle(subTitle: String?) {
        // Sets the text even when it is null or blank, so this view's visibility depends only on
        // setData.
        headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = subTitle
    }

    fun setTeacherDesc(text: String?) {
        headerView?.findViewById<TextView>(R.id.tv_teacher_desc)?.text = text
    }
}
