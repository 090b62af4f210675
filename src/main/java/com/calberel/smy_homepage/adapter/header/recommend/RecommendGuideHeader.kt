/*
 * Builds and drives a home-page header that lists guide courses in a nested RecyclerView. getView
 * must be called first: it inflates the layout into headerView and wires the course adapter and
 * click handlers, and setData, setTitle and setSubTitle do nothing until then. Tapping a course
 * opens course playback through the router. If the course is certification-only and the global
 * Constants flag is false, a toast appears instead and a certification web page opens. The exam
 * image opens the URL last passed to setH5Url, and the "all" text posts a GoToGuide event on the
 * default EventBus.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.GuideCourseBean
import com.calberel.smy_homepage.adapter.header.GuideCourseAdapter
import com.calberel.smy_homepage.dto.GoToGuide
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import org.greenrobot.eventbus.EventBus

class RecommendGuideHeader constructor(var context: Context, var recyclerView: RecyclerView, viewModel: HomeVIewModel?) {
    /**
     * Passing a null view model throws NullPointerException here, at construction.
     */
    var viewModel: HomeVIewModel = viewModel!!
    /**
     * Set in init below; a context that is not an Activity makes that cast throw
     * ClassCastException.
     */
    var activity: Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var adapter: GuideCourseAdapter? = null
    var mH5Url: String? = null
    var list: List<Menu_list>? = null

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Passing recyclerView as parent gives the header proper layout params. attachToRoot false
        // leaves adding the view to the caller.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_recommend_guide, recyclerView, false)

        adapter = GuideCourseAdapter(R.layout.item_recommend_header_guide_rv)
        headerView?.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter

        // Position indexes the adapter's current data. An is_certification value of "1" marks a
        // course that only certified guides may play.
        adapter?.setOnItemClickListener { _, _, position ->
            if (adapter!!.data[position].is_certification == "1") {
                if (Constants.isCertification) {
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id", adapter!!.data[position].id)
                        .withBoolean("isGuide", true)
                        .navigation()
                } else {

                    ToastUtils.showShort("完成导游认证，解锁导游专属课程")
                    // The certification page URL is read from H5URLMMKV at tap time, not cached
                    // here.
                    WebActivity.open(activity, "", H5URLMMKV.get().tour_auth_url, 0)
                }

            } else {
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id", adapter!!.data[position].id)
                    .withBoolean("isGuide", true)
                    .navigation()
            }

        }

        headerView?.findViewById<ImageView>(R.id.examIv)?.setOnClickListener {
            // mH5Url is read when tapped, so a later setH5Url call takes effect without rewiring
            // the listener.
            WebActivity.open(activity, "", mH5Url, 0)
        }
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            EventBus.getDefault().post(GoToGuide())
        }


        return headerView!!
    }

    fun setData(list: List<GuideCourseBean>?) {

        // Null or empty input hides the whole header and every section, but leaves the adapter's
        // old items in place.
        if (list == null || list.isEmpty()) {
            headerView?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.ll)?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.GONE
            headerView?.findViewById<View>(R.id.emptyView)?.visibility = View.GONE
            headerView?.findViewById<ConstraintLayout>(R.id.cl)?.visibility = View.GONE
        } else {
            headerView?.visibility = View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.ll)?.visibility = View.VISIBLE
            headerView?.findViewById<View>(R.id.emptyView)?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.VISIBLE
            headerView?.findViewById<ConstraintLayout>(R.id.cl)?.visibility = View.VISIBLE
            // Only a non-empty list replaces the adapter's data.
            adapter?.setNewData(list)
        }
    }

    fun setTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(s: String?) {
        // Null, empty and whitespace-only subtitles all hide the subtitle view rather than showing
        // blank text.
        if (s.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = s
        }

    }


    fun setH5Url(mH5Url: String?) {
        this.mH5Url = mH5Url
    }

    var pro_id: Int = 0

    init {
        activity = context as Activity
    }


}
