/*
 * Builds a recommendation header that shows up to three rounded-corner images from a list of
 * GoldSay items and, when one is tapped, asks for a web page through EventBus. Call getView first:
 * it inflates headerView and wires the three image taps. Until then, setData, setTitle and
 * setSubTitle reach no views because every lookup goes through headerView?. setData stores the
 * list in mGoldSays, which the tap handlers read later, and shows or hides parts of the layout
 * based on how many items there are.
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

import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.GoldSay
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable

import org.greenrobot.eventbus.EventBus

class GoldSayBigDifferenceHeader constructor(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?
) {
    var pro_id = 0


    /**
     * The context must be an Activity, or construction fails with a ClassCastException.
     */
    var activity: Activity = context as Activity
    /**
     * A null viewModel throws a NullPointerException here, during construction.
     */
    var viewModel: HomeVIewModel = viewModel!!
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    /**
     * Holds the list from the last setData call, so a tap always uses the newest data.
     */
    var mGoldSays:List<GoldSay>? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = this.activity.getLayoutInflater().inflate(
            R.layout.home_head_difference_gold_say, recyclerView,
            false
        )

        // The three images map to list positions 0, 1 and 2, so each tap opens the item whose
        // picture that image shows.
        headerView?.findViewById<ImageView>(R.id.iv_dbt_team)?.setOnClickListener { jumpUrl(0) }
        headerView?.findViewById<ImageView>(R.id.iv_dbt_kj)?.setOnClickListener { jumpUrl(1) }
        headerView?.findViewById<ImageView>(R.id.iv_dbt_go)?.setOnClickListener { jumpUrl(2) }



        return headerView!!
    }

    fun jumpUrl(index:Int){
        // Taps past the end of the list do nothing. For example, with two items, tapping iv_dbt_go
        // (index 2) fails the size check because 2 > 2 is false.
        if (mGoldSays != null && mGoldSays!!.size > index) {
            val goldSay: GoldSay = mGoldSays!![index]
            // Posts an "open" event naming WebActivity, with desc as param1 and jump_url as
            // param2, for a subscriber to act on.
            val e = ActivityEvent("open", "WebActivity")
            e.param1 = goldSay.desc
            e.param2 = goldSay.jump_url
            EventBus.getDefault().post(e)
        }
    }

    fun setData(list:List<GoldSay>?){

        XLog.i("GoldSayBigDifferenceHeader","list="+list?.toJson())

        // The list is stored before the empty check, so after an empty or null list every tap is
        // ignored.
        mGoldSays = list
        if (list.isNullOrEmpty()){
            headerView?.findViewById<ConstraintLayout>(R.id.cl)?.gone()
            headerView?.findViewById<LinearLayout>(R.id.ll_right)?.gone()
            headerView?.findViewById<TextView>(R.id.subTitleTv)?.gone()
            return
        }
        // Every section is shown again here because an earlier empty call may have hidden it.
        headerView?.findViewById<LinearLayout>(R.id.clt_parent)     ?.visiable()
        headerView?.findViewById<TextView>(R.id.subTitleTv)         ?.visiable()
        headerView?.findViewById<ConstraintLayout>(R.id.cl)         ?.visiable()
        headerView?.findViewById<LinearLayout>(R.id.ll_right)       ?.visiable()

        headerView?.findViewById<ImageView>(R.id.iv_dbt_team)?.let {
            GlideWrapper.loadRounddedCornersImage(
                list!![0].pic_url, it, 4f.dp()
            )
        }

        // One item hides the right column. Two items load the second image and hide the third.
        // Three or more load images 1 and 2, and any items after index 2 are never shown.
        when(list!!.size){
            1->{
                headerView?.findViewById<LinearLayout>(R.id.ll_right)?.gone()
            }
            2->{
                headerView?.findViewById<ImageView>(R.id.iv_dbt_kj)?.let {
                    GlideWrapper.loadRounddedCornersImage(
                        list[1].pic_url, it, 4f.dp()
                    )
                }
                headerView?.findViewById<ImageView>(R.id.iv_dbt_go)?.gone()
            }
            else->{
                headerView?.findViewById<ImageView>(R.id.iv_dbt_kj)?.let {
                    GlideWrapper.loadRounddedCornersImage(
                        list[1].pic_url, it, 4f.dp()
                    )
                }
                headerView?.findViewById<ImageView>(R.id.iv_dbt_go)?.let {
                    // The image is made visible again because an earlier two-item call may have
                    // hidden it.
                    it.visiable()
                    GlideWrapper.loadRounddedCornersImage(
                        list[2].pic_url, it, 4f.dp()
                    )
                }
            }
        }

    }
// set title
    fun setTitle(title:String){
        headerView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }
    // set subtitle
    fun setSubTitle(string:String?){
        headerView?.findViewById<TextView>(R.id.subTitleTv)?.text = string
    }


}
