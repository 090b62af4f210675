/*
 * Builds the user-info header of the punch-clock screen and binds a user's profile to it. getView
 * inflates the layout and sets up each tappable area: search opens SearchCountryActivity, and the
 * clock-list and timeline tiles route to the punch-clock history screen on different pages. The
 * map and the level icon open web pages whose URLs come from H5URLMMKV, and the head area routes
 * to personal settings. setData then writes the name, avatar, level icon, rank and signature into
 * that inflated view, so getView must run first.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.common.bean.ClockUserInfoBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

class PunchClockUserInfoHeader(context: Context, recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {

    var layoutInflater: LayoutInflater? = null
    var context: Context
    var activity: Activity
    var recyclerView: RecyclerView
    var viewModel: NarrationVIewModel
    var headerView: View? = null
    var pro_id = 0
    init {
        this.context = context
        // The context must be an Activity, because any other Context makes this cast throw
        // ClassCastException.
        this.activity = context as Activity
        this.recyclerView = recyclerView
        // A null viewModel throws NullPointerException here.
        this.viewModel = viewModel!!
    }

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.punch_clock_head_user_info, recyclerView, false)
        headerView?.let {
            it.findViewById<ConstraintLayout>(R.id.search_layout)?.setOnClickListener {
                val intent=Intent(activity, SearchCountryActivity::class.java)
                // The search screen is started with the extra from = "clock".
                intent.putExtra("from","clock")
                activity.startActivity(intent)
            }
            it.findViewById<FrameLayout>(R.id.fltClockList)?.setOnClickListener {
                ARouter.getInstance().build("/narration/path/PunchClockHistoryActivity")
                    .navigation()
            }
            it.findViewById<FrameLayout>(R.id.fltTimeLine)?.setOnClickListener {
                // This opens the same destination as the clock-list tile, but passes current_page
                // = 1, whereas that tile passes no page extra.
                ARouter.getInstance().build("/narration/path/PunchClockHistoryActivity").withInt("current_page",1).navigation()
            }
            it.findViewById<FrameLayout>(R.id.fltClockMap)?.setOnClickListener {
                val footprint= H5URLMMKV.get().footprint
                // The URL is read from H5URLMMKV at click time rather than at inflation, and the
                // title argument is empty.
                WebActivity.open(activity, "",footprint, 0)
            }
            it.findViewById<ImageView>(R.id.iv_level)?.setOnClickListener {
                val level_intro= H5URLMMKV.get().level_intro
                WebActivity.open(activity, "",level_intro, 0)
            }
            it.findViewById<ConstraintLayout>(R.id.rltHead)?.setOnClickListener {
                // This route passes LoginNavigationCallbackImpl as the navigation callback, while
                // the ARouter calls above pass none.
                AppRouter.getInstance()
                    .build("/User/path/PersonalSettingsActivity")
                    .navigation(activity, LoginNavigationCallbackImpl())
            }
        }
        return headerView!!
    }

    fun setData(bean: ClockUserInfoBean?) {
        headerView?.findViewById<TextView>(R.id.tvName)?.text = bean?.nick_name
        // The !! on iv_head throws if getView has not been called or the layout lacks that view,
        // and a null avatar_url is still handed to Glide.
        Glide.with(activity)
            .load(bean?.avatar_url)
            .circleCrop()
            .into(headerView?.findViewById<ImageView>(R.id.iv_head)!!)
        // The level icon and the signature update only when they are present, so earlier values
        // stay on screen, whereas the name is written even when it is null.
        bean?.level_url?.let {
            GlideWrapper.loadImage(it,headerView?.findViewById(R.id.iv_level))
        }
        // With a null bean this shows the text "null", because Kotlin's toString on a null
        // receiver returns that string.
        headerView?.findViewById<TextView>(R.id.tv_rank)?.text = bean?.rank.toString()
        bean?.autograph?.let {
            headerView?.findViewById<TextView>(R.id.tv_signature)?.text = it
        }
    }


}
