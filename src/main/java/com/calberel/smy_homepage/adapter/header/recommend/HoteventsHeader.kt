/*
 * Builds a home-page header that shows up to three hot-activity images: one large image on the
 * left and two stacked on the right, inside a RecyclerView. getView inflates and stores
 * headerView, and it must run before the other methods. setTitle and setSubTitle do nothing
 * without headerView, and setData needs it for any non-empty list. setData shows or hides the
 * block, sizes the images once layout has given them widths, and loads them with Glide. It also
 * binds click handlers that send MobclickAgent events and open the item's link in WebActivity.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.HotActivityDto
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.umeng.analytics.MobclickAgent

/**
 * The context must be an Activity, because init casts it and the activity is used to inflate, send
 * analytics and open WebActivity.
 */
class HoteventsHeader(var context: Context, var recyclerView: RecyclerView) {

    var activity: Activity
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null

    init {
        // Any other Context type throws ClassCastException here, when the header is constructed.
        activity = context as Activity
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // recyclerView is passed as the parent only to resolve layout params; with attachToRoot
        // false, the caller adds the returned view itself.
        headerView =
            activity.layoutInflater.inflate(R.layout.home_head_hotevents, recyclerView, false)
        // The content row stays hidden until setData receives a non-empty list.
        headerView!!.findViewById<LinearLayout>(R.id.lltParent)?.visibility = View.GONE
        headerView?.findViewById<TextView>(R.id.tv_all_zj)?.setOnClickListener {
            // The "all" entry goes to the event list screen through the router path and then logs
            // a click event.
            AppRouter.getInstance().build("/home/path/EventListActivity").navigation(context)
            //埋点
            val map = HashMap<String, String>()
            map["home_rmhd_all_click"] = "全部点击数"
            MobclickAgent.onEvent(activity, "home_rmhd", map)
        }
        return headerView!!
    }

    fun setData(list: List<HotActivityDto>?) {
        // A null or empty list hides the spacer, the outer container and the content row, then
        // returns without loading images or binding clicks.
        if (list.isNullOrEmpty()) {
            headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.GONE
            headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility = View.GONE
            return
        }
        headerView?.findViewById<View>(R.id.marginVIew)?.visibility = View.VISIBLE
        headerView?.findViewById<LinearLayout>(R.id.parentLl)?.visibility = View.VISIBLE
        headerView?.findViewById<LinearLayout>(R.id.lltParent)?.visibility = View.VISIBLE
        // The 50 ms delay lets layout give the images their widths; if imgLeft still has width 0
        // by then, every computed height becomes 0.
        headerView!!.findViewById<ImageView>(R.id.imgLeft).postDelayed({
            //根据屏幕宽度设置控件高度
            //左侧大图
            val leftHeight = headerView!!.findViewById<ImageView>(R.id.imgLeft).width *
                    DisplayUtil.dip2px(context, 141f) / DisplayUtil.dip2px(context, 170f)
            var params: ViewGroup.LayoutParams =
                headerView!!.findViewById<ImageView>(R.id.imgLeft).layoutParams
            params.height = leftHeight
            headerView!!.findViewById<ImageView>(R.id.imgLeft).layoutParams = params

            //右侧两个小图
            val rightHeight = headerView!!.findViewById<ImageView>(R.id.imgRightOne).width *
                    DisplayUtil.dip2px(context, 68f) / DisplayUtil.dip2px(context, 170f)
            params = headerView!!.findViewById<ImageView>(R.id.imgRightOne).layoutParams
            params.height = rightHeight
            headerView!!.findViewById<ImageView>(R.id.imgRightOne).layoutParams = params

            val rightTwoHeight = headerView!!.findViewById<ImageView>(R.id.imgRightTwo).width *
                    DisplayUtil.dip2px(context, 68f) / DisplayUtil.dip2px(context, 170f)
            params = headerView!!.findViewById<ImageView>(R.id.imgRightTwo).layoutParams
            params.height = rightTwoHeight
            headerView!!.findViewById<ImageView>(R.id.imgRightTwo).layoutParams = params

            params = headerView!!.findViewById<View>(R.id.imgSplitView).layoutParams
            val splitHeight = 5 * leftHeight / DisplayUtil.dip2px(context, 141f)
            // The spacer takes the leftover height so that the two right images plus the gap match
            // the left image. For example, 423 - 204 - 204 = 15 px.
            params.height = leftHeight - rightHeight - rightTwoHeight
            headerView!!.findViewById<View>(R.id.imgSplitView).layoutParams = params

            //容器
            params = headerView!!.findViewById<LinearLayout>(R.id.imgRightLl).layoutParams
            // The right column and the image row both get leftHeight so the two columns line up.
            params.height = leftHeight
            headerView!!.findViewById<LinearLayout>(R.id.imgRightLl).layoutParams = params

            params = headerView!!.findViewById<LinearLayout>(R.id.imgLl).layoutParams
            params.height = leftHeight
            headerView!!.findViewById<LinearLayout>(R.id.imgLl).layoutParams = params

            // Only indices 0, 1 and 2 are bound; any further items are ignored, and a shorter list
            // leaves the remaining slots without an image.
            list!!.forEachIndexed { index, _ ->
                when (index) {
                    0 -> {
                        val options = RequestOptions()
                            .transform(MultiTransformation(FitCenter(), RoundedCorners(8)))
                        Glide.with(context)
                            .load(list?.get(0)?.main_pic)
                            .apply(options)
                            .into(headerView!!.findViewById<ImageView>(R.id.imgLeft))
                        // This listener replaces the one set further down for this slot once the
                        // delay has passed; both send the same two events and open the same link.
                        headerView?.findViewById<ImageView>(R.id.imgLeft)?.setOnClickListener {
                            //埋点CODE
                            val map3 = HashMap<String, String>()
                            map3["hot_recharge_banner_click"] = "热门活动-充值图片点击次数"
                            MobclickAgent.onEvent(activity, "home_czhd1", map3)

                            val map = HashMap<String, String>()
                            map["home_rmhd_left"] = "左大图点击"
                            MobclickAgent.onEvent(activity, "home_rmhd1", map)

                            // index is 0 in this branch, so the link opened is that of the first
                            // item.
                            WebActivity.open(activity, "", list?.get(index)?.link, 0)
                        }
                    }
                    1 -> {
                        val options = RequestOptions()
                            .transform(MultiTransformation(FitCenter(), RoundedCorners(8)))
                        Glide.with(context)
                            .load(list?.get(1)?.main_pic)
                            .apply(options)
                            .into(headerView!!.findViewById<ImageView>(R.id.imgRightOne))
                        headerView?.findViewById<ImageView>(R.id.imgRightOne)?.setOnClickListener {
                            WebActivity.open(activity, "", list?.get(index)?.link, 0)
                            val map = HashMap<String, String>()
                            map["home_rmhd_right_top"] = "右上图点击"
                            MobclickAgent.onEvent(activity, "home_rmhd2", map)
                        }
                    }
                    2 -> {
                        val options = RequestOptions()
                            .transform(MultiTransformation(FitCenter(), RoundedCorners(8)))
                        Glide.with(context)
                            .load(list?.get(2)?.main_pic)
                            .apply(options)
                            .into(headerView!!.findViewById<ImageView>(R.id.imgRightTwo))
                        headerView?.findViewById<ImageView>(R.id.imgRightTwo)?.setOnClickListener {
                            WebActivity.open(activity, "", list?.get(index)?.link, 0)
                            val map = HashMap<String, String>()
                            map["home_rmhd_right_down"] = "右下图点击"
                            MobclickAgent.onEvent(activity, "home_rmhd3", map)
                        }
                    }
                }
            }
        }, 50)
        // These listeners are set at once, so taps during the 50 ms delay already work. Each size
        // check keeps a short list from being indexed past its end.
        headerView?.findViewById<ImageView>(R.id.imgLeft)?.setOnClickListener {
            val map = HashMap<String, String>()
            map["home_rmhd_left"] = "左大图点击"
            MobclickAgent.onEvent(activity, "home_rmhd1", map)

            val map3 = HashMap<String, String>()
            map3["hot_recharge_banner_click"] = "热门活动-充值图片点击次数"
            MobclickAgent.onEvent(activity, "home_czhd1", map3)

            // The isNullOrEmpty check above lets list be used here as non-null.
            if (list.size > 0) {
                WebActivity.open(activity, "", list[0].link, 0)
            }
        }
        headerView?.findViewById<ImageView>(R.id.imgRightOne)?.setOnClickListener {
            val map = HashMap<String, String>()
            map["home_rmhd_right_top"] = "右上图点击"
            MobclickAgent.onEvent(activity, "home_rmhd2", map)
            // With a one-item list, the check fails, so this tap logs the event but opens nothing.
            if (list.size > 1) {
                WebActivity.open(activity, "", list[1].link, 0)
            }
        }
        headerView?.findViewById<ImageView>(R.id.imgRightTwo)?.setOnClickListener {
            val map = HashMap<String, String>()
            map["home_rmhd_right_down"] = "右下图点击"
            MobclickAgent.onEvent(activity, "home_rmhd3", map)
            if (list.size > 2) {
                WebActivity.open(activity, "", list[2].link, 0)
            }
        }
    }

    fun setTitle(title: String) {
        // The title is only applied if getView has already created headerView.
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setSubTitle(subTitle: String?) {
        // A null or blank subtitle hides the view; otherwise the view is shown again, since an
        // earlier call may have hidden it.
        if (subTitle.isNullOrBlank()) {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.GONE
        } else {
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = subTitle
        }
    }
}
